/*
 * Click handler that empties the end text field in the owning activity's binding by setting it to
 * an empty string.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class ClearEndTextClickListener implements View.OnClickListener {

    private final TransferPlanActivity activity;

    ClearEndTextClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.binding.endText.setText("");
    }
}
