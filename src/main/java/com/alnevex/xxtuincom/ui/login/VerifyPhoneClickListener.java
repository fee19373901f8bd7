/*
 * Click handler on the verify-phone screen: a trimmed phone of at least 11 characters triggers
 * requestCaptcha, with type 2 for the "verify-upgrade" verify type and type 1 otherwise; a shorter
 * phone shows a toast.
 */
package com.alnevex.xxtuincom.ui.login;

import android.text.TextUtils;
import android.view.View;

final class VerifyPhoneClickListener implements View.OnClickListener {
    private final AuthVerifyPhoneActivity verifyActivity;

    @Override
    public final void onClick(View v) {
        String phone = verifyActivity.binding.phoneEditText.getText().toString().trim();

        // Because equals is called on the literal, a null verifyType does not throw and falls back
        // to type 1.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            //匹配验证
            if ("verify-upgrade".equals(verifyActivity.verifyType))
                verifyActivity.requestCaptcha(2, phone);
            else
                verifyActivity.requestCaptcha(1, phone);
        } else
            verifyActivity.showToast("请您输入正确手机号码");
    }

    VerifyPhoneClickListener(AuthVerifyPhoneActivity activity) {
        this.verifyActivity = activity;
    }

}
