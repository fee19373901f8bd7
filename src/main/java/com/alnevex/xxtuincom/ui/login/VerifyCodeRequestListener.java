/*
 * Checks only the phone field of LoginByVerifyCodeActivity, rejecting empty input or input shorter
 * than 11 characters, and then asks requestVerifyCode to send a code to that number.
 */
package com.alnevex.xxtuincom.ui.login;

import android.text.TextUtils;
import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * 获取验证码
 */
final class VerifyCodeRequestListener extends OnViewClickListenter {
    final LoginByVerifyCodeActivity activity;

    VerifyCodeRequestListener(LoginByVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        // The code field is not needed at this step, so it is not read here.
        String phone = activity.binding.cPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            activity.showToast("请您输入正确手机号码");
        } else {
            // 获取请求验证码
            LoginByVerifyCodeActivity.requestVerifyCode(activity, phone);
        }
    }
}
