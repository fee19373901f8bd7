/*
 * Opens the chat screen from PublishActivity, passing its route name and the direction "0".
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.view.View;

final class PublishClickListener implements View.OnClickListener {
    private final PublishActivity activity;

    @Override
    public final void onClick(View view) {
        PublishActivity publishActivity = this.activity;
        InteractiveActivity.launch(publishActivity.getContext(), publishActivity.routeName, "0");
    }


    PublishClickListener(PublishActivity activity) {
        this.activity = activity;
    }
}
