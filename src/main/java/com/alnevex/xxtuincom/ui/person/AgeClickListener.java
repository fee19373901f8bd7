/*
 * Handles a tap on the age row. Without loaded user details it only shows a toast saying personal
 * info could not be fetched. Otherwise it builds the age EditDialog once, keeps it in
 * activity.secondEditDialog so later taps reuse it, and opens it prefilled with the trimmed age
 * text currently shown.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.xxtuincom.widget.EditDialog;

final class AgeClickListener implements View.OnClickListener {

    private final PersonalInfoActivity activity;

    AgeClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.hasDetail()) {
            activity.showToast("您的个人信息获取失败,请检查您的网络配置");
        } else {
            if (activity.secondEditDialog == null) {
                activity.secondEditDialog = new EditDialog(
                        activity,
                        "年龄",
                        EditDialog.EditType.EDIT_AGE,
                        new String[]{"确定", "取消"},
                        new AgeEditListener(activity)
                );
            }

            activity.secondEditDialog.show(activity.binding.tvAge.getText().toString().trim());
        }
    }
}
