/*
 * Click handler for the join button in ImproveInformationActivity. It checks the card number
 * field, the route name field and the login state in that order, and shows a toast and stops at
 * the first check that fails. It then builds a JoinBusLifeQuery from the user id and both fields
 * and sends it asynchronously to bus/life/join.do, with JoinBusLifeCallBack handling the reply.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.text.TextUtils;
import android.view.View;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.JoinBusLifeQuery;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;

final class JoinBusLifeClickListener implements View.OnClickListener
{

    private final ImproveInformationActivity activity;


    JoinBusLifeClickListener(ImproveInformationActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.improveBinding.yctNumberEdit.getText().toString()))
        {
            activity.showToast("请输入羊城通卡号");
            return;
        }

        if (TextUtils.isEmpty(activity.improveBinding.routeNameText.getText().toString()))
        {
            activity.showToast("请输入线路名称");
            return;
        }

        JoinBusLifeQuery query = new JoinBusLifeQuery();

        // The login check must come before reading the user id, which is only meaningful for a
        // logged-in user.
        if (!LoginResultPreference.getInstance().isLoggedIn())
        {
            activity.showToast("请先登录");
            return;
        }
        query.uid = Integer.valueOf(LoginResultPreference.getInstance().getUserId());
        query.card = activity.improveBinding.yctNumberEdit.getText().toString();
        query.routeName = activity.improveBinding.routeNameText.getText().toString();


        BaseRequest<JoinBusLifeQuery> request = new BaseRequest<>(query);

        // The reply is parsed as a plain String; JoinBusLifeCallBack does not read it and only
        // reacts to success or failure.
        HttpDataController.getInstance().httpWebDataAsyn("bus/life/join.do",
                request, String.class,new JoinBusLifeCallBack(activity));
    }
}
