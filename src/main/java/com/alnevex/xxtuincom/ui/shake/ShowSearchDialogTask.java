/*
 * Shows the searching dialog and stores it as ShakeActivity.searchDialog, replacing the dialog
 * made in onCreate. startScan posts it through runOnUiThread.
 */
package com.alnevex.xxtuincom.ui.shake;

import com.alnevex.xxtuincom.tool.AppTool;

final class ShowSearchDialogTask implements Runnable {
    final ShakeActivity activity;

    ShowSearchDialogTask(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.searchDialog = AppTool.showLoadingDialog(activity.getContext(), "搜索附近公交车");
        activity.searchDialog.show();
        // The new dialog's cancel listener stops the scan, so the result, failure and destroy
        // paths all end the scan by cancelling this dialog.
        activity.searchDialog.setOnCancelListener(new StopScanOnCancelListener(this));
    }
}
