/*
 * Submit handler for the register-or-forget screen: type 1 checks phone, code and agreement and
 * calls register, while type 2 checks phone, both passwords and code and calls resetPassword. All
 * fields are trimmed first, and the first failing check shows a toast and stops the request. Any
 * other type does nothing.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class RegisterSubmitListener extends OnViewClickListenter {
    final RegisterOrFrogetActivity registerActivity;

    RegisterSubmitListener(RegisterOrFrogetActivity activity) {
        registerActivity = activity;
    }

    @Override
    public final void onViewClick(View v) {
        switch (this.registerActivity.type) {
            case 1: {
                String account_phone = this.registerActivity.binding.phoneEt.getText().toString().trim();
                String input_verify_code = this.registerActivity.binding.codeEt.getText().toString().trim();
                // The phone check only tests length, so any trimmed input of 11 or more characters
                // passes; the agreement check reads the submitting flag that
                // AgreementToggleListener flips, so registration needs the box ticked.
                if (account_phone.length() < 11)
                    this.registerActivity.showToast("请输入正确的手机号码");
                else if (input_verify_code.isEmpty())
                    this.registerActivity.showToast("请输入获取的验证码");
                else if (!this.registerActivity.submitting)
                    this.registerActivity.showToast("请先阅读并同意勾选协议");
                else
                    RegisterOrFrogetActivity.register(this.registerActivity, account_phone, input_verify_code);
                break;
            }
            case 2: {
                String account_phone = this.registerActivity.binding.phoneEt.getText().toString().trim();
                String account_pwd = this.registerActivity.binding.passwordEt.getText().toString().trim();
                String input_verify_code = this.registerActivity.binding.codeEt.getText().toString().trim();
                String again_input_pwd = this.registerActivity.binding.passwordAgainEt.getText().toString().trim();
                // Checks run in this order: phone length, password, code, repeated password, then
                // equality; the values are trimmed before comparing, so "abc " and "abc" count as
                // equal.
                if (account_phone.length() < 11)
                    this.registerActivity.showToast("请输入正确的手机号码");
                else if (account_pwd.isEmpty())
                    this.registerActivity.showToast("请输入正确的密码");
                else if (input_verify_code.isEmpty())
                    this.registerActivity.showToast("请输入获取的验证码");
                else if (again_input_pwd.isEmpty())
                    this.registerActivity.showToast("请再次输入密码");
                else if (!account_pwd.equals(again_input_pwd))
                    this.registerActivity.showToast("两次密码输入不一致");
                else{
                    // Only the first password is sent, since it has already been checked equal to
                    // the repeated one.
                    RegisterOrFrogetActivity.resetPassword(
                            this.registerActivity, account_pwd, account_phone, input_verify_code);
                }
                break;
            }
        }
    }

}
