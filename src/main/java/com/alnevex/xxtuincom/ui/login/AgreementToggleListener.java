/*
 * Click handler that flips the activity's shared submitting flag and swaps the agreement checkbox
 * icon to match; RegisterSubmitListener reads that flag as the user's agreement consent.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

import com.alnevex.xxtuincom.R;

final class AgreementToggleListener implements View.OnClickListener {
    final RegisterOrFrogetActivity registerActivity;

    AgreementToggleListener(RegisterOrFrogetActivity activity) {
        registerActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The flag is flipped before the icon is chosen, so the icon always shows the new state:
        // false shows the plain drawable and true the selected one.
        this.registerActivity.submitting = !this.registerActivity.submitting;
        if (!this.registerActivity.submitting)
            this.registerActivity.binding.ivRegisterAgreement.setImageResource(R.drawable.ic_register_agreement);
        else
            this.registerActivity.binding.ivRegisterAgreement.setImageResource(R.drawable.ic_register_agreement_selected);
    }
}
