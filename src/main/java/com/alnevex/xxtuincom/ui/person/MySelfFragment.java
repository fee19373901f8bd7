/*
 * Personal-center page. onResume reads the login state from LoginResultPreference and switches
 * between a login prompt and the user's name and avatar. The package-private open methods route to
 * settings, profile, mode, feedback, promotion or login screens, using the loggedIn flag that
 * onResume refreshes; each click listener is given this fragment. Feedback and promotion are H5
 * pages whose URLs are found by key in the app configs stored in AppPreference. A guide popup
 * appears on unhide until openPromotion sets the ad-click-self flag that onHiddenChanged checks.
 */
package com.alnevex.xxtuincom.ui.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.databinding.FragmentMyselfBinding;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.tool.GetNewsAppUtil;
import com.alnevex.xxtuincom.ui.BaseFragment;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.login.LoginActivity;
import com.alnevex.xxtuincom.ui.mode.ModeActivity;
import com.alnevex.xxtuincom.widget.popupwindow.EasyPopup;

import java.util.List;

public class MySelfFragment extends BaseFragment {

    public static MySelfFragment newInstance() {
        MySelfFragment fragment = new MySelfFragment();
        return fragment;
    }

    private FragmentMyselfBinding binding;
    private AppConfigResult feedbackConfig;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent; the returned root is attached by the fragment
        // framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myself, null, false);
        binding.aboutUsLayout.setOnClickListener(new AboutClickListener(this));
        binding.clearLayout.setOnClickListener(new ClearCacheClickListener(this));
        binding.checkNewVersionLayout.setOnClickListener(new CheckUpdateClickListener(this));
        binding.backButton.setOnClickListener(new CloseClickListener(this));
        binding.settingsIcon.setOnClickListener(new MySelfEditProfileClickListener(this));
        binding.headImage.setOnClickListener(new MySelfAvatarClickListener(this));
        binding.patternLayout.setOnClickListener(new MySelfNicknameClickListener(this));
        binding.patternLayout.setVisibility(View.GONE);
        binding.feedbackLayout.setOnClickListener(new MySelfSettingsClickListener(this));
        binding.couponLayout.setOnClickListener(new MySelfOrdersClickListener(this));
        binding.couponLayout.setVisibility(View.GONE);
        binding.loginText.setOnClickListener(new MySelfWalletClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // State is reread on every resume, so coming back from LoginActivity shows the new user
        // without rebuilding the view.
        binding.settingsIcon.setVisibility(View.GONE);
        loggedIn = LoginResultPreference.getInstance().isLoggedIn();
        LoginResult loginResult = LoginResultPreference.getInstance().getLoginResult();
        // A missing login result gives an empty name and avatar URL, but these are used only when
        // loggedIn is true.
        String nickName = loginResult == null ? "" : loginResult.uname;
        String avatarUrl = loginResult == null ? "" : loginResult.pic;
        binding.loginText.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.userNameText.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (loggedIn) {
            binding.userNameText.setText(nickName);
            // Glide's ALL disk strategy caches both the source and the transformed bitmap; the
            // default head is shown until loading finishes.
            Glide.with(this)
                    .load(avatarUrl)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_head_default)
                    .into(binding.headImage);
        } else {
            binding.headImage.setImageResource(R.drawable.ic_head_default);
        }
    }

    /**
     * 进入个人设置
     */
    final void openSettings() {
        SettingsActivity.start(activity);
    }

    /**
     * 进入个人资料
     */
    final void openPersonalInfo() {
        // Logged-in users go to the auth profile screen when AppConfig.vType is 6 and to
        // PersonalInfoActivity otherwise; anyone else is sent to login.
        if (loggedIn) {
            if (6 == AppConfig.vType) {
                AuthPersonalInfoActivity.launch(activity);
            } else {
                PersonalInfoActivity.launch(activity);
            }
        } else {
            LoginActivity.launch(activity);
        }
    }

    /**
     * 进入模式
     */
    final void openMode() {
        ModeActivity.start(activity);
    }

    AppConfigResult promotionConfig;

    /**
     * 进入意见反馈
     */
    final void openFeedback() {
        if (loggedIn) {
            // getAppConfigs must return a non-null list, since isEmpty is called on it directly.
            List<AppConfigResult> configResults = AppPreference.getInstance().getAppConfigs();
            if (!configResults.isEmpty()) {
                // Takes the first config whose key is h5.feedback; feedbackConfig keeps its value
                // across calls, so a match found once is reused even if a later list lacks one.
                for (AppConfigResult config : configResults) {
                    if ("h5.feedback".equals(config.key)) {
                        feedbackConfig = config;
                        break;
                    }
                }
                if (feedbackConfig != null) {
                    String uuid = AuthPreference.getInstance().getUuid();
                    // The uuid travels as a URL-encoded JSON object in reqpara: uuid abc gives
                    // ?reqpara=%7B%22uuid%22:%22abc%22%7D, which decodes to {"uuid":"abc"}.
                    Html5Activity.startWithTitle(activity, feedbackConfig.value + "?reqpara=%7B%22uuid%22:%22" + uuid + "%22%7D", "意见反馈");
                }
            }
        } else {
            LoginActivity.launch(activity);
        }
    }

    /**
     * 进入优惠活动界面
     */
    final void openPromotion() {
        // Unlike feedback, no login is needed here; an empty list does nothing, and so does a list
        // without h5.promotion.activities unless an earlier call already stored a match.
        List<AppConfigResult> configResults = AppPreference.getInstance().getAppConfigs();
        if (!configResults.isEmpty()) {
            for (AppConfigResult config : configResults) {
                if ("h5.promotion.activities".equals(config.key)) {
                    promotionConfig = config;
                    break;
                }
            }
            if (promotionConfig != null) {
                Html5Activity.startWithTitle(activity, promotionConfig.value, "优惠活动");
                // Opening the promotion dismisses the guide popup and sets both ad-click flags;
                // with adClickSelf set, onHiddenChanged no longer shows the guide.
                if (guidePopup != null) {
                    guidePopup.dismiss();
                }
                if (!AppPreference.getInstance().isAdClick()) {
                    AppPreference.getInstance().setAdClick(true);
                }
                if (!AppPreference.getInstance().isAdClickSelf()) {
                    AppPreference.getInstance().setAdClickSelf(true);
                }
            }
        }
    }

    /**
     * 跳转到登录界面
     */
    final void openLogin() {
        LoginActivity.launch(activity);
    }

    EasyPopup guidePopup;
    GetNewsAppUtil newsAppUtil;
    private boolean loggedIn = false;
    /**
     * Initialised from AppPreference when the fragment object is constructed, and recomputed on
     * every visibility change.
     */
    private boolean showGuide = !AppPreference.getInstance().isAdClickSelf();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Read again here because openPromotion may have set the flag since the last change.
        showGuide = !AppPreference.getInstance().isAdClickSelf();
        if (!hidden) {//如果显示状态
            if (showGuide) {
                // A new popup is built on each unhide from the arrow layout, 45dp tall, with a
                // fully transparent dim and a RedPackagePopupListener bound to this fragment.
                EasyPopup menuPopup = EasyPopup.create()
                        .setContentView(getActivity(), R.layout.view_preferential_arrow_left);
                menuPopup.dimBackground = true;
                menuPopup.dimAlpha = 0f;
                menuPopup.mHeight = AppTool.dpToPx(getContext(), 45f);
                menuPopup.customKeyHandling = true;
                menuPopup.viewListener = new RedPackagePopupListener(this);
                guidePopup = menuPopup.createPopup();
                // Position, size and dim are set on show and again by the popup's layout listener.
                guidePopup.showAsDropDown(binding.couponText, 0, 2, 0, 0);
            }
        } else {
            // Dismissed only while the guide is still due; once adClickSelf is set, openPromotion
            // has already dismissed it.
            if (guidePopup != null && showGuide) {
                guidePopup.dismiss();
            }
        }
    }
}
