/*
 * Validates the phone and password fields of LoginActivity. When both pass, it sends the phone and
 * an MD5-hashed password to "system/user/login" and hands the reply to LoginCallback. The checks
 * run in order, and only the first failing one shows a toast.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;
import com.alnevex.nutil.comm.MD5;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.LoginQuery;
import com.alnevex.xxtuincom.data.resultData.LoginResult;

final class LoginSubmitClickListener extends OnViewClickListenter {

    final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        String phone = activity.binding.cPhoneEdit.getText().toString().trim();
        String password = activity.binding.cPasswordEdit.getText().toString().trim();

        if (phone.isEmpty()) {
            activity.showToast("请正确输入账号");
        } else if (phone.length() < 11) {
            activity.showToast("请正确输入手机号码");
        } else if (password.isEmpty()) {
            activity.showToast("请正确输入密码");
        } else {
            LoginQuery loginQuery = new LoginQuery();
            // The password is trimmed before hashing, so surrounding spaces never reach the hash;
            // getBytes uses the platform default charset.
            loginQuery.pwd = MD5.md5Hex(password.getBytes());
            loginQuery.tel = phone;
            BaseRequest request = new BaseRequest<>(loginQuery);
            HttpDataController.getInstance().httpWebDataAsyn("system/user/login", request, LoginResult.class, new LoginCallback(activity));
        }
    }
}
