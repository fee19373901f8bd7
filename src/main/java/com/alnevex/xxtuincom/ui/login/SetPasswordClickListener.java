/*
 * Checks the two password fields on the set-password screen and, if every check passes, registers
 * with the phone and code the activity received.
 */
package com.alnevex.xxtuincom.ui.login;

import android.text.TextUtils;
import android.view.View;

final class SetPasswordClickListener implements View.OnClickListener {
    final SetAccountPasswordActivity setPasswordActivity;

    SetPasswordClickListener(SetAccountPasswordActivity activity) {
        setPasswordActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        String psw = this.setPasswordActivity.binding.etPassword.getText().toString();
        String pswAgain = this.setPasswordActivity.binding.etPasswordAgain.getText().toString();

        // Checks stop at the first failure: empty, empty repeat, mismatch, then the pattern, which
        // allows only ASCII letters and digits, so "abc123" passes while "abc-123" fails. The
        // fields are not trimmed, so a space also fails the pattern.
        if (TextUtils.isEmpty(psw))
            this.setPasswordActivity.showToast("请输入密码");
        else if (TextUtils.isEmpty(pswAgain))
            this.setPasswordActivity.showToast("请再次输入密码");
        else if (!pswAgain.equals(psw))
            this.setPasswordActivity.showToast("请确保两次输入的密码一致");
        else if (!psw.matches("[A-Za-z0-9]+"))
            this.setPasswordActivity.showToast("密码不能包含标点符号");
        else {
            SetAccountPasswordActivity.register(
                    this.setPasswordActivity, psw, this.setPasswordActivity.phone, this.setPasswordActivity.code);
        }
    }
}
