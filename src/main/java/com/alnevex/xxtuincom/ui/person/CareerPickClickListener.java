/*
 * Click handler for the career row. After checking that detail has loaded, it shows the career
 * picker and preselects the entry for the stored career. The picker is built once, is cancelable,
 * lists careerList and sends choices to a SecondaryClickListener.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.xxtuincom.widget.MyPicker.DataPickerDialog;

/**
 * AuthInfo职业 选择
 */
final class CareerPickClickListener implements View.OnClickListener {
    private final AuthPersonalInfoActivity activity;

    @Override
    public final void onClick(View v) {
        if (!activity.hasDetail()) {
            activity.showToast("您的个人信息获取失败,请检查您的网络配置");
            return;
        }
        // The picker is created only on the first click and kept on the activity.
        if (activity.secondDataPickerDialog == null) {
            activity.secondDataPickerDialog = new DataPickerDialog.Builder(activity)
                    .setData(activity.careerList)
                    .cancelable()
                    .setCancel("取消")
                    .setTitle("职业")
                    .setOnDataSelectedListener(new SecondaryClickListener(activity))
                    .build();
        }
        activity.secondDataPickerDialog.show();
        // The stored career is treated as 1-based. A value of 3 selects index 2, while 0 or any
        // negative value falls back to index 0.
        int pos = activity.detailInfo.career <= 0 ? 0 : activity.detailInfo.career - 1;
        activity.secondDataPickerDialog.setSelection(activity.careerList.get(pos));
    }

    CareerPickClickListener(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }
}
