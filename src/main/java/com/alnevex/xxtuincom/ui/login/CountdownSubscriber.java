/*
 * Turns each interval tick into the send-code button state, counting down from 60 seconds and then
 * stopping the shared subscription.
 */
package com.alnevex.xxtuincom.ui.login;

import rx.functions.Action1;

final class CountdownSubscriber implements Action1<Long> {

    private final JWRegisterOrFrogetActivity activity;

    CountdownSubscriber(JWRegisterOrFrogetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Long time) {
        // Tick 0 shows "60s" and tick 59 shows "1s"; tick 60 re-enables the button, restores its
        // label and unsubscribes.
        if (time == 60) {
            activity.binding.sendCodeTv.setEnabled(true);
            activity.binding.sendCodeTv.setText("获取验证码");
            activity.subscription.unsubscribe();
        } else {
            activity.binding.sendCodeTv.setEnabled(false);
            activity.binding.sendCodeTv.setText(60 - time + "s");
        }
    }
}
