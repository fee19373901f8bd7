/*
 * A task that, when bound to an activity, replaces the activity's loading dialog. It dismisses one
 * that is showing, builds and shows a new AlertDialog, and sizes it from loadingSize or fixed
 * ratios. It then sets the window to 90% opacity, installs the loading layout with the text, and
 * records the dialog with setLoadDialog, which is the dialog setLoadingText reads later.
 */
package com.alnevex.nutil.dialog;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.base.BindHandlerCallBack;
import com.alnevex.until.R;

final class LoadingTask extends BindHandlerCallBack {

    final String text;
    final GciDialogManager manager;

    LoadingTask(GciDialogManager self, String text) {
        super();
        manager = self;
        this.text = text;
    }

    @Override
    public final void onBind(BaseActivity activity) {
        // 若加载框不为空，则关闭加载
        if (activity.getLoadDialog() != null && activity.getLoadDialog().isShowing())
            activity.getLoadDialog().dismiss();

        // 加载弹框
        Dialog dialogBuilder = new AlertDialog.Builder(activity).create();
        // 点击旁边不关闭，返回键还是有效的
        dialogBuilder.setCanceledOnTouchOutside(false);
        // The dialog is shown first for the same reason as in createConfirmDialog: the custom
        // content set after show is what remains.
        dialogBuilder.show();
        Window window = dialogBuilder.getWindow();
        window.setBackgroundDrawableResource(R.drawable.shape_transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设定大小
        Display display = GciDialogManager.getDisplay(activity);
        if (manager.loadingSize == null) {
            // Example: a 1080×1920 display gives a dialog 972 wide and 1152 high.
            lp.height = (int) (display.getHeight() * 0.6);
            lp.width = (int) (display.getWidth() * 0.9);
        } else {
            lp.height = (int) (display.getHeight() * manager.loadingSize.heightRatio);
            lp.width = (int) (display.getWidth() * manager.loadingSize.widthRatio);
        }
        // 透明度
        lp.alpha = 0.9f;
        // The attributes are applied before the content view is set, matching the order used in
        // createConfirmDialog.
        window.setAttributes(lp);
        window.setContentView(R.layout.loading);
        // 提示信息
        TextView txtLoading = (TextView) window.findViewById(R.id.txt_loading);
        txtLoading.setText(text);
        // 弹出
        activity.setLoadDialog(dialogBuilder);
    }
}
