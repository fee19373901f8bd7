/*
 * Counts down the login screen's get-code button once per second: it decrements the shared count
 * and reposts itself on the activity's handler until the count reaches zero, then restores the
 * button.
 */
package com.alnevex.xxtuincom.ui.login;

final class VerifyCodeCountdownRunnable implements Runnable {
    final LoginByVerifyCodeActivity loginActivity;

    VerifyCodeCountdownRunnable(LoginByVerifyCodeActivity activity) {
        loginActivity = activity;
    }

    @Override
    public final void run() {
        // The count is decremented before it is shown, so a count of 60 first shows "59s".
        loginActivity.count--;
        if (loginActivity.count <= 0)//当时间小于等于0时，恢复btnSendCode
        {
            loginActivity.binding.cGetCodeText.setText("获取验证码");
            loginActivity.binding.cGetCodeText.setEnabled(true);
        } else {
            loginActivity.binding.cGetCodeText.setText(String.format("%ss", loginActivity.count));
            loginActivity.handler.postDelayed(this, 1000);
        }
    }
}
