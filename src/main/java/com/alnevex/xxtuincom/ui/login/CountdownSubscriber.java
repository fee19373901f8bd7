package com.alnevex.xxtuincom.ui.login;

import rx.functions.Action1;

final class CountdownSubscriber implements Action1<Long> {

    private final JWRegisterOrFrogetActivity activity;

    CountdownSubscriber(JWRegisterOrFrogetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Long time) {
        if (time == 60) {
            activity.binding.sendCodeButton.setEnabled(true);
            activity.binding.sendCodeButton.setText("获取验证码");
            activity.subscription.rl();
        } else {
            activity.binding.sendCodeButton.setEnabled(false);
            activity.binding.sendCodeButton.setText(60 - time + "s");
        }
    }
}
