/*
 * Drives the send-code button's 90-second countdown: each emitted tick disables the button and
 * shows the seconds left, and tick 90 re-enables it, resets its text and unsubscribes the timer.
 */
package com.alnevex.xxtuincom.ui.login;

import rx.functions.Action1;

final class RegisterCountdownAction implements Action1<Long> {
    private final RegisterOrFrogetActivity registerActivity;

    @Override
    public final void call(Long aLong) {
        RegisterOrFrogetActivity activity = this.registerActivity;
        final Long aLong1 = aLong;
        // 90 秒倒计时结束后恢复按钮并取消订阅
        if (aLong1 == 90) {
            activity.binding.sendCodeTv.setEnabled(true);
            activity.binding.sendCodeTv.setText("获取验证码");

            activity.subscription.unsubscribe();
        } else {
            activity.binding.sendCodeTv.setEnabled(false);
            // The label is 90 minus the tick, so tick 0 shows "90s" and tick 89 shows "1s".
            activity.binding.sendCodeTv.setText(90 - aLong1 + "s");
        }
    }

    RegisterCountdownAction(RegisterOrFrogetActivity activity) {
        this.registerActivity = activity;
    }

}
