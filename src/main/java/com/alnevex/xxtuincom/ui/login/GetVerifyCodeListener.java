/*
 * Click handler for the send-code button: it checks the trimmed phone field with
 * AppTool.isPhoneNumber and toasts on a bad number, otherwise asks the activity to request a
 * verify code whose code type depends on the screen type.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;
import com.alnevex.xxtuincom.tool.AppTool;

final class GetVerifyCodeListener extends OnViewClickListenter {
    final RegisterOrFrogetActivity registerActivity;

    GetVerifyCodeListener(RegisterOrFrogetActivity activity) {
        registerActivity = activity;
    }

    @Override
    public final void onViewClick(View v) {
        if (!AppTool.isPhoneNumber(this.registerActivity.binding.phoneEt.getText().toString().trim()))
            this.registerActivity.showToast("请您输入正确手机号码");
        else {
            // Screen type 1 sends code type 2 and screen type 2 sends code type 3; any other
            // screen type makes the click do nothing once the phone check passes.
            switch (this.registerActivity.type) {
                case 1: {
                    RegisterOrFrogetActivity.requestVerifyCode(
                            this.registerActivity, 2, this.registerActivity.binding.phoneEt.getText().toString().trim());
                    break;
                }
                case 2: {
                    RegisterOrFrogetActivity.requestVerifyCode(
                            this.registerActivity, 3, this.registerActivity.binding.phoneEt.getText().toString().trim());
                    break;
                }
            }

        }
    }

}
