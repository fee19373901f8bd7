/*
 * Handles a tap on the nickname row. Without loaded details it only shows a fetch-failure toast.
 * Otherwise it builds the nickname EditDialog once into activity.editDialog, reopens it on each
 * tap, and prefills it with the trimmed name shown in tvName.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.xxtuincom.widget.EditDialog;

final class NicknameClickListener implements View.OnClickListener {

    private final PersonalInfoActivity activity;

    NicknameClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.hasDetail()) {
            activity.showToast("您的个人信息获取失败,请检查您的网络配置");
        } else {
            if (activity.editDialog == null) {
                activity.editDialog = new EditDialog(
                        activity,
                        "昵称",
                        EditDialog.EditType.EDIT_NAME,
                        new String[]{"确定", "取消"},
                        new NicknameEditListener(activity));
            }

            activity.editDialog.show(activity.binding.tvName.getText().toString().trim());
        }
    }
}
