/*
 * Closes the red-package popup from its delete icon. It sets the same two ad-click flags as
 * opening the promotion does, so both ways out leave the preferences in the same state.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.xxtuincom.sharePreference.AppPreference;

final class RedPackageDismissListener implements View.OnClickListener {

    final RedPackagePopupListener owner;

    RedPackageDismissListener(RedPackagePopupListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.fragment.guidePopup.dismiss();
        AppPreference.getInstance().setAdClickSelf(true);
        AppPreference.getInstance().setAdClick(true);
    }
}
