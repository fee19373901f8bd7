/*
 * Requests a verification code from JWRegisterOrFrogetActivity once AppTool.isPhoneNumber accepts
 * the trimmed phone field, passing 5 to requestCode for type 1 and 4 for type 2.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

import com.alnevex.xxtuincom.tool.AppTool;

final class SendCodeClickListener implements View.OnClickListener {
    final JWRegisterOrFrogetActivity activity;

    SendCodeClickListener(JWRegisterOrFrogetActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (!AppTool.isPhoneNumber(activity.binding.phoneEt.getText().toString().trim())) {
            activity.showToast("请您输入正确手机号码");
        } else {
            // Other type values send no request and show no message; the phone text is read again
            // for the call and trimmed the same way.
            switch (activity.type) {
                case 1:
                    JWRegisterOrFrogetActivity.requestCode(activity, 5, activity.binding.phoneEt.getText().toString().trim());
                    break;

                case 2:
                    JWRegisterOrFrogetActivity.requestCode(activity, 4, activity.binding.phoneEt.getText().toString().trim());
                    break;
            }
        }
    }
}
