/*
 * Validates the register or reset form of JWRegisterOrFrogetActivity. Once every check passes, it
 * calls register for type 1 or resetPassword for type 2 with the trimmed password, phone and code.
 * Only the first failing check shows a toast.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class RegisterSubmitClickListener extends OnViewClickListenter {
    final JWRegisterOrFrogetActivity activity;

    RegisterSubmitClickListener(JWRegisterOrFrogetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        String phone = activity.binding.phoneEt.getText().toString().trim();
        String password = activity.binding.passwordEt.getText().toString().trim();
        String securityCode = activity.binding.codeEt.getText().toString().trim();

        String confirmPassword = activity.binding.passwordAgainEt.getText().toString().trim();//确认密码

        // An empty phone is caught here too, since its length is 0.
        if (phone.length() < 11) {
            activity.showToast("请输入正确的手机号码");
        } else if (password.isEmpty()) {
            activity.showToast("请输入正确的密码");
        } else if (securityCode.isEmpty()) {
            activity.showToast("请输入获取的验证码");
        } else if (confirmPassword.isEmpty()) {
            activity.showToast("请再次输入密码");
        } else if (!password.equals(confirmPassword)) {
            activity.showToast("两次密码输入不一致");
        } else {
            // Any type other than 1 or 2 does nothing after validation passes.
            switch (activity.type) {
                case 1:

                    JWRegisterOrFrogetActivity.register(activity, password, phone, securityCode);
                    break;
                case 2:
                    JWRegisterOrFrogetActivity.resetPassword(activity, password, phone, securityCode);
                    break;
            }
        }
    }
}
