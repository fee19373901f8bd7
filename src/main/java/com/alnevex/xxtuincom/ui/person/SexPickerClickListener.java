/*
 * Opens the sex picker over activity.sexList. Without loaded details it only shows the
 * fetch-failure toast. Otherwise it builds the DataPickerDialog once into
 * activity.dataPickerDialog, shows it, and preselects the stored sex.
 */
package com.alnevex.xxtuincom.ui.person;

import android.text.TextUtils;
import android.view.View;

import com.alnevex.xxtuincom.widget.MyPicker.DataPickerDialog;

final class SexPickerClickListener implements View.OnClickListener {

    private final PersonalInfoActivity activity;

    SexPickerClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.hasDetail()) {
            activity.showToast("您的个人信息获取失败,请检查您的网络配置");
        } else {
            if (activity.dataPickerDialog == null) {
                activity.dataPickerDialog = new DataPickerDialog.Builder(activity)
                        .setData(activity.sexList)
                        .applyDefaults()
                        .setCancelText("取消")
                        .setTitle("性别")
                        .setOnDataSelectedListener(new SexSelectedListener(activity))
                        .create();
            }

            activity.dataPickerDialog.show();

            // Preselection passes the stored sex string itself, not an index. With null details or
            // an empty sex, setSelection is not called.
            if (activity.userDetails != null && !TextUtils.isEmpty(activity.userDetails.sex)) {
                activity.dataPickerDialog.setSelection(activity.userDetails.sex);
            }
        }
    }
}
