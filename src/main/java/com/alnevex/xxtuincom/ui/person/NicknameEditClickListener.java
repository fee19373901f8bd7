/*
 * Click handler for the nickname row. When detail is missing, it shows a network-error toast.
 * Otherwise it shows the nickname EditDialog, which is created once on the activity, prefilled
 * with the trimmed current name text.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.xxtuincom.widget.EditDialog;

/**
 * AuthInfo昵称 编辑按钮
 */
final class NicknameEditClickListener implements View.OnClickListener {
    private final AuthPersonalInfoActivity activity;

    @Override
    public final void onClick(View v) {
        if (!activity.hasDetail()) {
            activity.showToast("您的个人信息获取失败,请检查您的网络配置");
            return;
        }
        if (activity.editDialog == null) {
            activity.editDialog = new EditDialog(activity, "昵称", EditDialog.EditType.EDIT_NAME,
                    new String[]{"确定", "取消"}, new NicknameEditListener2(activity));
        }
        activity.editDialog.show(activity.binding.tvName.getText().toString().trim());
    }

    NicknameEditClickListener(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }
}
