/*
 * Close button of the promotion popup. It dismisses the main activity's popup and records the ad
 * click with setAdClick(true).
 */
package com.alnevex.xxtuincom.ui;

import android.view.View;

import com.alnevex.xxtuincom.sharePreference.AppPreference;

final class PopupDismissClickListener implements View.OnClickListener {
    final AdPopupViewListener popupListener;

    PopupDismissClickListener(AdPopupViewListener adPopupViewListener) {
        popupListener = adPopupViewListener;
    }

    @Override
    public final void onClick(View view) {
        popupListener.activity.preferentialPopup.dismiss();
        AppPreference.getInstance().setAdClick(true);
    }
}
