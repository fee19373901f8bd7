/*
 * A single shared instance serves the route name text and forwards each tap to the activity's
 * static onTitleClick hook.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus;

import android.view.View;

final class TitleClickListener implements View.OnClickListener {
    static final View.OnClickListener INSTANCE = new TitleClickListener();

    private TitleClickListener() {
    }

    @Override
    public final void onClick(View it) {
        ZhuJiangCallBusActivity.onTitleClick();
    }
}
