/*
 * Confirm handler that hides the soft keyboard with the input field's window token and dismisses
 * the AlertDialog. Unlike EditDialogOkListener, it calls no itemClickListener method, so no text
 * reaches a listener.
 */
package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alnevex.xxtuincom.ui.AppActivity;

final class EditDialogOkNoCallbackListener implements View.OnClickListener {
    final EditDialog mEditDialog;
    final AppActivity mActivity;
    final AlertDialog mAlertDialog;

    EditDialogOkNoCallbackListener(EditDialog editDialog, AppActivity activity, AlertDialog alertDialog) {
        this.mEditDialog = editDialog;
        this.mActivity = activity;
        this.mAlertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        InputMethodManager imm = (
                InputMethodManager
        ) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs before dismiss, while the field's window token still belongs to a showing dialog.
        imm.hideSoftInputFromWindow(mEditDialog.binding.etContent.getWindowToken(), 0);
        mAlertDialog.dismiss();
        if (mEditDialog.itemClickListener != null) {
            String trim = mEditDialog.binding.etContent.getText()
                                  .toString()
                                  .trim();
        }
    }
}
