/*
 * A one-second countdown that reposts itself on the activity's Handler and drives the get-code
 * text of AuthVerifyPhoneActivity.
 */
package com.alnevex.xxtuincom.ui.login;

final class CountdownTask implements Runnable {
    final AuthVerifyPhoneActivity activity;

    CountdownTask(AuthVerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The count is decremented before the check, so a count of 60 first shows "59s"; at zero
        // or below the label is restored and nothing is reposted.
        activity.count--;
        if (activity.count <= 0) {
            activity.binding.getCodeText.setText("获取验证码");
            activity.binding.getCodeText.setEnabled(true);
        } else {
            activity.binding.getCodeText.setText(String.format("%ss", activity.count));
            activity.handler.postDelayed(this, 1000);
        }
    }
}
