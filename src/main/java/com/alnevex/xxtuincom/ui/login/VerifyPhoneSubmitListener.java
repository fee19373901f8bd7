/*
 * Validates the phone and code on AuthVerifyPhoneActivity, then branches on the activity's
 * verifyType. "verify-upgrade" opens SetAccountPasswordActivity with both values and sends no
 * request. Any other value posts them to "auth/oauthTC.do" and hands the reply to
 * VerifyLoginCallback.
 */
package com.alnevex.xxtuincom.ui.login;

import android.text.TextUtils;
import android.view.View;

import com.alnevex.xxtuincom.data.auth.AuthRequest;
import com.alnevex.xxtuincom.data.auth.HttpAuthController;
import com.alnevex.xxtuincom.data.auth.request.AuthLoginByVerifyQuery;
import com.alnevex.xxtuincom.data.auth.response.AuthLoginByVerifyResult;

final class VerifyPhoneSubmitListener implements View.OnClickListener {

    private final AuthVerifyPhoneActivity activity;

    VerifyPhoneSubmitListener(AuthVerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String phone = activity.binding.phoneEditText.getText().toString().trim();
        String code = activity.binding.codeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            activity.showToast("请您输入正确手机号码");
        } else if (TextUtils.isEmpty(code)) {
            activity.showToast("请您输入正确验证码");
        } else {
            // Because the comparison starts from the literal, a null verifyType takes the login
            // branch.
            if ("verify-upgrade".equals(activity.verifyType)) {
                // 升级验证：跳转到设置账号密码
                SetAccountPasswordActivity.start(activity, phone, code);
            } else {
                // 手机验证码登录
                AuthLoginByVerifyQuery query = new AuthLoginByVerifyQuery();
                query.tel = phone;
                query.code = code;

                // The request is wrapped in AuthRequest and sent through HttpAuthController, not
                // the BaseRequest and HttpDataController pair used for password login.
                AuthRequest request = new AuthRequest<>(query);
                HttpAuthController.getInstance().httpWebDataAsyn("auth/oauthTC.do", request, AuthLoginByVerifyResult.class, new VerifyLoginCallback(activity));
            }
        }
    }
}
