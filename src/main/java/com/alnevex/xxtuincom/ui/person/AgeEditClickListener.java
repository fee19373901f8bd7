/*
 * Click handler for the age row. When the activity has no loaded detail, it shows a network-error
 * toast and stops. Otherwise it shows the age EditDialog, prefilled with the trimmed text of the
 * age field.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.xxtuincom.widget.EditDialog;

/**
 * AuthInfo年龄 编辑按钮
 */
final class AgeEditClickListener implements View.OnClickListener {
    private final AuthPersonalInfoActivity activity;

    @Override
    public final void onClick(View v) {
        if (!activity.hasDetail()) {
            activity.showToast("您的个人信息获取失败,请检查您的网络配置");
            return;
        }
        // The dialog is built once, stored on the activity and reused on later clicks.
        if (activity.secondEditDialog == null) {
            activity.secondEditDialog = new EditDialog(activity, "年龄", EditDialog.EditType.EDIT_AGE,
                    new String[]{"确定", "取消"}, new AgeEditListener2(activity));
        }
        activity.secondEditDialog.show(activity.binding.tvAge.getText().toString().trim());
    }

    AgeEditClickListener(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }
}
