/*
 * Profile screen for the default account flavour. It shows user details cached in UserPreference,
 * then reloads them by phone number from system/user/getUserByTel through HttpDataController. Row
 * listeners receive this activity and can use its package-private methods: updateUser posts an
 * edited UserDetailsResult, showDetail refreshes the rows, and hasDetail and logout are also
 * available. PictureMethodFragment offers camera or album, and the image returns through
 * onActivityResult to the PictureUtil crop helpers. A login result must be cached before opening,
 * since its tel is read without a null check.
 */
package com.alnevex.xxtuincom.ui.person;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetUserByTelQuery;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;
import com.alnevex.xxtuincom.databinding.ActivityPersonalInfoBinding;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.sharePreference.UserPreference;
import com.alnevex.xxtuincom.tool.ClearCacheUtil;
import com.alnevex.xxtuincom.tool.PictureUtil;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.EditDialog;
import com.alnevex.xxtuincom.widget.MyPicker.DataPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalInfoActivity extends AppActivity {

    public static void launch(AppActivity from) {
        from.startActivity(new Intent(from, PersonalInfoActivity.class));
    }

    /**
     * Both lists are filled from resource arrays in onCreate; careerList is indexed by career code
     * minus one.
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
     * Read once in onCreate; its tel is both the phone number shown and the key for loadDetail.
     */
    private LoginResult loginResult;
    /**
     * Null until details are cached or loaded; hasDetail tests this field.
     */
    UserDetailsResult userDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        String[] s = getResources().getStringArray(R.array.CareerList);
        careerList.addAll(Arrays.asList(s));
        String[] sex = getResources().getStringArray(R.array.SexList);
        sexList.addAll(Arrays.asList(sex));
        userDetails = UserPreference.getInstance().getUserDetails();
        loginResult = LoginResultPreference.getInstance().getLoginResult();
        setToolbarTitle("个人资料", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        pictureMethodFragment = PictureMethodFragment.newInstance();
        // Built and hidden immediately, which leaves a dialog instance in the field that is not on
        // screen.
        loadingDialog = GciDialogManager2.getInstance().showLoadingDialog(this, true);
        loadingDialog.dismiss();
        binding.tvPhone.setText(loginResult.tel);
        if (userDetails != null) {
            showDetail(userDetails);
        }
        binding.tvQuit2.setOnClickListener(new PersonalLogoutListener(this));
        binding.lnyHead.setOnClickListener(new PhotoPickClickListener(this));
        binding.lnyName.setOnClickListener(new NicknameClickListener(this));
        binding.lnySex.setOnClickListener(new SexPickerClickListener(this));
        binding.lnyAge.setOnClickListener(new AgeClickListener(this));
        binding.lnyIndustry.setOnClickListener(new CareerPickerClickListener(this));
        pictureMethodFragment.methodSelectListener = new PersonalInfoPictureMethodListener(this);
        // Always requests fresh details; the flag is true only when no cached copy was shown.
        loadDetail(userDetails == null);
        boolean loggedIn = LoginResultPreference.getInstance().isLoggedIn();
        // The quit row appears only for a logged-in session.
        binding.tvQuit2.setVisibility(!loggedIn ? View.GONE : View.VISIBLE);
    }

    final void updateUser(UserDetailsResult result, UpdateListener listener) {
        BaseRequest<UserDetailsResult> request = new BaseRequest<>(result);
        // The whole UserDetailsResult is sent as the request body; the reply is parsed as a plain
        // Object, and UpdateInfoCallBack passes the outcome to listener.
        HttpDataController.getInstance().httpWebDataAsyn("system/user/updateUser", request, Object.class, new UpdateInfoCallBack(this, listener));
    }

    /**
     * 清除缓存与登录信息后关闭页面
     */
    final void logout() {
        // Same teardown order as the auth screen's logout, but AuthPreference is left untouched;
        // the quit row is hidden before finishing.
        ClearCacheUtil util = new ClearCacheUtil(this);
        util.clearInternalCache();
        util.clearExternalCache();
        util.clearCookies();
        HistoryPreference.getInstance().clearHistory().apply();
        LoginResultPreference.getInstance().clearLoginResult().apply();
        binding.tvQuit2.setVisibility(View.GONE);
        finish();
    }

    final void showDetail(UserDetailsResult result) {
        userDetails = result;
        // Only exactly 0 counts as unset here, so a negative age is shown as a number.
        if (result.age == 0) {
            binding.tvAge.setHint("请输入");
        } else {
            binding.tvAge.setText(result.age + "");
        }
        binding.tvName.setText(result.uname);
        // An empty sex is shown as the select prompt set as text, not as a hint.
        binding.tvSex.setText(TextUtils.isEmpty(result.sex) ? "请选择" : result.sex);
        // Career 0 means unset, and code n shows careerList entry n-1. Codes must lie between 0
        // and the number of CareerList entries, because negative or larger values index outside
        // the list.
        if (result.career == 0) {
            binding.tvIndustry.setHint("请选择");
        } else {
            binding.tvIndustry.setText(careerList.get(result.career - 1));
        }
        // Loads pic, with the default head as placeholder.
        Glide.with(this)
                .load(result.pic)
                .asBitmap()
                .placeholder(R.drawable.ic_head_default)
                .into(binding.ivHead);
    }

    final boolean hasDetail() {
        return userDetails != null;
    }

    /**
     * Single success flag reported for an updateUser call.
     */
    public interface UpdateListener {

        void onUpdateResult(boolean success);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both helpers get every result with the same codes: startCrop first, then
        // handleCropResult with AvatarUploadCallback.
        PictureUtil.startCrop(this, requestCode, resultCode, data);
        Context context = getContext();
        new StringBuilder().append(getContext().getExternalFilesDir(null)).append("pic/head.jpg");
        PictureUtil.handleCropResult(context, requestCode, resultCode, new AvatarUploadCallback(this));
    }

    final void loadDetail(boolean isShowUi) {
        // The lookup is keyed by the logged-in phone number and parsed into UserDetailsResult.
        GetUserByTelQuery query = new GetUserByTelQuery();
        query.tel = loginResult.tel;
        BaseRequest<GetUserByTelQuery> request = new BaseRequest<>(query);
        HttpDataController.getInstance().httpWebDataAsyn("system/user/getUserByTel", request, UserDetailsResult.class, new UserDetailsCallBack(this, isShowUi));
    }

}
