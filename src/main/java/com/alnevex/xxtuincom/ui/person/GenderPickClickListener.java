/*
 * Click handler for the gender row. After checking that detail has loaded, it shows the gender
 * picker and preselects the current gender. The picker is built once, is cancelable, lists sexList
 * and reports choices to a GenderSelectListener.
 */
package com.alnevex.xxtuincom.ui.person;

import android.text.TextUtils;
import android.view.View;

import com.alnevex.xxtuincom.widget.MyPicker.DataPickerDialog;

/**
 * AuthInfo性别 选择
 */
final class GenderPickClickListener implements View.OnClickListener {
    private final AuthPersonalInfoActivity activity;

    @Override
    public final void onClick(View v) {
        if (!activity.hasDetail()) {
            activity.showToast("您的个人信息获取失败,请检查您的网络配置");
            return;
        }
        if (activity.dataPickerDialog == null) {
            activity.dataPickerDialog = new DataPickerDialog.Builder(activity)
                    .setData(activity.sexList)
                    .cancelable()
                    .setCancel("取消")
                    .setTitle("性别")
                    .setOnDataSelectedListener(new GenderSelectListener(activity))
                    .build();
        }
        activity.dataPickerDialog.show();
        // Index 0 is selected when detail is missing, sex is empty or sex is "女". Any other value,
        // such as "男", selects index 1. This matches GenderSelectListener, which maps 0 back to
        // "女" and every other index to "男".
        int pos = 0;
        if (!(activity.detailInfo == null
                || TextUtils.isEmpty(activity.detailInfo.sex)
                || "女".equals(activity.detailInfo.sex))) {
            pos = 1;
        }
        activity.dataPickerDialog.setSelection(activity.sexList.get(pos));
    }

    GenderPickClickListener(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }
}
