/*
 * Click listener that clears the EditDialog's etContent field by setting empty text; nothing is
 * notified.
 */
package com.alnevex.xxtuincom.widget;

import android.view.View;

final class EditDialogClearListener implements View.OnClickListener {
    final EditDialog mEditDialog;

    EditDialogClearListener(EditDialog editDialog) {
        this.mEditDialog = editDialog;
    }

    @Override
    public final void onClick(View v) {
        mEditDialog.binding.etContent.setText("");
    }
}
