/*
 * HTTP callback that loads user details into PersonalInfoActivity and copies them into local
 * storage. The result is displayed first. Then uname, pic and id are copied into the saved login
 * result, and the whole details object is saved through UserPreference. The show flag only decides
 * whether onStart opens the loading dialog; onFailure and onFinish dismiss it either way.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.sharePreference.UserPreference;

final class UserDetailsCallBack extends HttpBaseCallBack {
    final PersonalInfoActivity activity;
    final boolean show;

    UserDetailsCallBack(PersonalInfoActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public final void onSuccess(Object result) {
        UserDetailsResult details = (UserDetailsResult) result;
        activity.showDetail(details);

        //需要更新用户信息
        LoginResult login = LoginResultPreference.getInstance().getLoginResult();
        // The stored login result is read, updated in these three fields and written back, so its
        // other fields keep their saved values.
        login.uname = details.uname;
        login.pic = details.pic;
        login.id = details.id;
        LoginResultPreference.getInstance().saveLoginResult(login).apply();
        UserPreference.getInstance().saveUserDetails(details).apply();
    }


    @Override
    public final void onStart() {
        if (show) {
            activity.loadingDialog.show();
        }
    }


    @Override
    public final void onFailure(Exception e) {
        activity.showError(e);
        activity.loadingDialog.dismiss();
    }


    @Override
    public final void onFinish() {
        activity.loadingDialog.dismiss();
    }


    @Override
    public final boolean handleNoNetwork() {
        return false;
    }
}
