/*
 * Profile screen for the auth-account flavour. It first fills the layout from the detail and
 * simple info cached in AuthPreference, then requests fresh details by uuid from
 * user/getUserDetail.do through HttpAuthController. Row clicks go to separate listener classes
 * that are each given this activity and can use its package-private methods updateUserInfo,
 * showDetail, hasDetail and logout. Picture choice goes through PictureMethodFragment, and camera
 * or album results return through onActivityResult to the PictureUtil crop helpers. Simple info
 * must be cached before this screen opens, since its uname and uuid are read without a null check.
 */
package com.alnevex.xxtuincom.ui.person;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.bumptech.glide.Glide;
import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.auth.AuthRequest;
import com.alnevex.xxtuincom.data.auth.HttpAuthController;
import com.alnevex.xxtuincom.data.auth.request.AuthUpdateUserQuery;
import com.alnevex.xxtuincom.data.auth.request.AuthUserInfoQuery;
import com.alnevex.xxtuincom.data.auth.response.AuthDetailInfoResult;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;
import com.alnevex.xxtuincom.databinding.ActivityPersonalInfoBinding;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.ClearCacheUtil;
import com.alnevex.xxtuincom.tool.PictureUtil;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.EditDialog;
import com.alnevex.xxtuincom.widget.MyPicker.DataPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuthPersonalInfoActivity extends AppActivity {

    public static void launch(AppActivity from) {
        from.startActivity(new Intent(from, AuthPersonalInfoActivity.class));
    }

    /**
     * Both lists are filled from the SexList and CareerList string arrays in onCreate; careerList
     * is indexed by career code minus one in showDetail.
     */
    List<String> sexList = new ArrayList<>();
    List<String> careerList = new ArrayList<>();

    ActivityPersonalInfoBinding binding;

    PictureMethodFragment pictureMethodFragment;

    EditDialog editDialog;

    DataPickerDialog dataPickerDialog;

    DataPickerDialog secondDataPickerDialog;

    EditDialog secondEditDialog;

    AlertDialog loadingDialog;

    /**
     * Read once in onCreate; it supplies the uuid for every detail request.
     */
    private AuthSimpleInfoResult simpleInfo;
    /**
     * Null until a cached or loaded detail exists; hasDetail reports exactly this.
     */
    AuthDetailInfoResult detailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        String[] s = getResources().getStringArray(R.array.CareerList);
        careerList.addAll(Arrays.asList(s));
        String[] sex = getResources().getStringArray(R.array.SexList);
        sexList.addAll(Arrays.asList(sex));
        detailInfo = AuthPreference.getInstance().getDetailInfo();
        simpleInfo = AuthPreference.getInstance().getSimpleInfo();
        setToolbarTitle("个人资料", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        pictureMethodFragment = PictureMethodFragment.newInstance();
        // The loading dialog is built here and hidden at once, so the field holds an instance that
        // is not on screen when the page appears.
        loadingDialog = GciDialogManager2.getInstance().showLoadingDialog(this, true);
        loadingDialog.dismiss();
        binding.tvPhone.setText(simpleInfo.uname);
        // Cached detail, when present, is shown immediately, and a network load is started below
        // in either case.
        if (detailInfo != null) {
            showDetail(detailInfo);
        }
        binding.tvQuit2.setOnClickListener(new AuthLogoutListener(this));
        binding.lnyHead.setOnClickListener(new AuthInfoDialogClickListener(this));
        binding.lnyName.setOnClickListener(new NicknameEditClickListener(this));
        binding.lnySex.setOnClickListener(new GenderPickClickListener(this));
        binding.lnyAge.setOnClickListener(new AgeEditClickListener(this));
        binding.lnyIndustry.setOnClickListener(new CareerPickClickListener(this));
        pictureMethodFragment.methodSelectListener = new PictureMethodListener(this);
        // Always reloads; the flag is true only when nothing cached was shown, and
        // UserInfoLoadCallback receives it.
        loadDetail(detailInfo == null);
        // Set after its listener is attached, so the quit row starts out invisible on this screen.
        binding.tvQuit2.setVisibility(View.GONE);
    }

    /**
     * The query is wrapped in AuthRequest and the reply body is parsed as a plain Object; the
     * outcome reaches the caller through UserInfoUpdateCallback and the given listener.
     */
    final void updateUserInfo(AuthUpdateUserQuery query, UpdateListener listener) {
        AuthRequest<AuthUpdateUserQuery> request = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn("user/updateUserInfo.do", request, Object.class, new UserInfoUpdateCallback(this, listener));
    }

    /**
     * 清除缓存与登录信息后关闭页面
     */
    final void logout() {
        // Internal and external cache and cookies are cleared first, then history, login result
        // and the auth store, and the page finishes only after all of these calls.
        ClearCacheUtil util = new ClearCacheUtil(this);
        util.clearInternalCache();
        util.clearExternalCache();
        util.clearCookies();
        HistoryPreference.getInstance().clearHistory().apply();
        LoginResultPreference.getInstance().clearLoginResult().apply();
        AuthPreference.getInstance().clear();
        binding.tvQuit2.setVisibility(View.GONE);
        finish();
    }

    final void showDetail(AuthDetailInfoResult result) {
        detailInfo = result;
        // Ages of zero or below count as unset and leave the field to its hint.
        if (result.age <= 0) {
            binding.tvAge.setHint("请输入");
        } else {
            binding.tvAge.setText(result.age + "");
        }
        binding.tvPhone.setText(result.tel);
        binding.tvName.setText(result.nickname);
        binding.tvSex.setText(result.sex);
        // Non-positive codes map to 0, meaning unset; code n selects careerList entry n-1, so code
        // 3 shows the third CareerList item. Codes must not exceed the number of CareerList
        // entries.
        int career = result.career <= 0 ? 0 : result.career;
        if (career == 0) {
            binding.tvIndustry.setHint("请选择");
        } else {
            binding.tvIndustry.setText(careerList.get(career - 1));
        }
        // The avatar loads from headimgurl, with the default head drawable shown until the bitmap
        // arrives.
        Glide.with(this)
                .load(result.headimgurl)
                .asBitmap()
                .placeholder(R.drawable.ic_head_default)
                .into(binding.ivHead);
    }

    final boolean hasDetail() {
        return detailInfo != null;
    }

    /**
     * Callback for updateUserInfo carrying a single success flag.
     */
    public interface UpdateListener {

        void onUpdateResult(boolean success);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both PictureUtil helpers with the same codes: startCrop first, then
        // handleCropResult, which reports through AvatarImageCallback.
        PictureUtil.startCrop(this, requestCode, resultCode, data);
        Context context = getContext();
        new StringBuilder().append(getContext().getExternalFilesDir(null)).append("pic/head.jpg");
        PictureUtil.handleCropResult(context, requestCode, resultCode, new AvatarImageCallback(this));
    }

    final void loadDetail(boolean isShowUi) {
        // The detail lookup is keyed by the cached simple info's uuid, and the response is parsed
        // into AuthDetailInfoResult.
        AuthUserInfoQuery query = new AuthUserInfoQuery();
        query.uuid = simpleInfo.uuid;
        AuthRequest<AuthUserInfoQuery> request = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn("user/getUserDetail.do", request, AuthDetailInfoResult.class, new UserInfoLoadCallback(this, isShowUi));
    }
}
