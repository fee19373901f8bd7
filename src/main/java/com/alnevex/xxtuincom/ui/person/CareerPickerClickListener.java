/*
 * Opens the career picker on the personal info screen. Without loaded details it only shows the
 * fetch-failure toast. Otherwise it creates a DataPickerDialog over activity.careerList once,
 * caches it in activity.secondDataPickerDialog, shows it and preselects the user's current career.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.xxtuincom.widget.MyPicker.DataPickerDialog;

final class CareerPickerClickListener implements View.OnClickListener {

    private final PersonalInfoActivity activity;

    CareerPickerClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        if (!activity.hasDetail()) {
            activity.showToast("您的个人信息获取失败,请检查您的网络配置");
        } else {
            if (activity.secondDataPickerDialog == null) {
                activity.secondDataPickerDialog = new DataPickerDialog
                        .Builder(activity)
                        .setData(activity.careerList)
                        .applyDefaults()
                        .setCancelText("取消")
                        .setTitle("职业")
                        .setOnDataSelectedListener(new CareerSelectedListener(activity))
                        .create();
            }
            activity.secondDataPickerDialog.show();
            // Careers are stored 1-based while list indexes are 0-based, so career 3 selects
            // careerList index 2. A career of 0, or null details, falls back to index 0.
            int selected = 0;
            if (activity.userDetails != null) {
                if (activity.userDetails.career != 0) {
                    selected = activity.userDetails.career - 1;
                }
            }
            activity.secondDataPickerDialog.setSelection(activity.careerList.get(selected));
        }
    }
}
