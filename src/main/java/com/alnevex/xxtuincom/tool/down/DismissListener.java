/*
 * Shared dialog button listener that only closes the dialog; checkUpdate uses it as the "not now"
 * action.
 */
package com.alnevex.xxtuincom.tool.down;

import android.content.DialogInterface;

/**
 * 关闭弹窗
 */
final class DismissListener implements DialogInterface.OnClickListener {
        /**
         * One stateless instance serves every dialog, and the private constructor keeps it the
         * only one.
         */
        static final DialogInterface.OnClickListener dismissListener = new DismissListener();

        private DismissListener() {}

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            AppDownLoadTool.dismissDialog(dialog);
        }
    }
