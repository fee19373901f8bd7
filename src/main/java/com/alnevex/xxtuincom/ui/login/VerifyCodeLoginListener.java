/*
 * Checks the phone and code fields of LoginByVerifyCodeActivity and calls loginByVerifyCode with
 * both trimmed values when they pass; otherwise one toast names the first problem.
 */
package com.alnevex.xxtuincom.ui.login;

import android.text.TextUtils;
import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * 验证码登录
 */
final class VerifyCodeLoginListener extends OnViewClickListenter {
    final LoginByVerifyCodeActivity activity;

    VerifyCodeLoginListener(LoginByVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        String phone = activity.binding.cPhoneEdit.getText().toString().trim();
        String code = activity.binding.cCodeEdit.getText().toString().trim();
        // The length test alone would also reject empty input; a phone shorter than 11 characters
        // is refused, while longer ones pass.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            activity.showToast("请您输入正确手机号码");
        } else if (TextUtils.isEmpty(code)) {
            activity.showToast("请您输入正确验证码");
        } else {
            LoginByVerifyCodeActivity.loginByVerifyCode(activity, phone, code);
        }
    }
}
