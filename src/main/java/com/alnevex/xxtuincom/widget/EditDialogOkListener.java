/*
 * Confirm handler for EditDialog. It hides the soft keyboard using the input field's window token,
 * dismisses the AlertDialog, and then hands the field's trimmed text to itemClickListener when one
 * is set.
 */
package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alnevex.xxtuincom.ui.AppActivity;

final class EditDialogOkListener implements View.OnClickListener {
    final EditDialog mEditDialog;
    final AppActivity mActivity;
    final AlertDialog mAlertDialog;

    EditDialogOkListener(EditDialog editDialog, AppActivity activity, AlertDialog alertDialog) {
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
            // Text is trimmed, so "  abc " arrives as "abc" and whitespace-only input as an empty
            // string.
            mEditDialog.itemClickListener.onItemClick(
                    mEditDialog.binding.etContent.getText()
                             .toString()
                             .trim()
            );
        }
    }
}
