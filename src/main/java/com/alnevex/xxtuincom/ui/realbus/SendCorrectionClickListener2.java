/*
 * Validates the correction text typed in the activity. When the text passes, it shows the button's
 * loading state and posts a route-error report to bus/user/feedBack/addRouteError, with
 * SendCorrectionCallBack handling the reply. The report carries the logged-in user's id and phone,
 * the chosen type, the route id, the encoded image and the text.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.text.TextUtils;
import android.view.View;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.AddRouteErrorQuery;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.AppTool;

/**
 * 提交纠错：说明不能含特殊字符、不超过150字、不能为空，通过后连同图片提交。
 */
final class SendCorrectionClickListener2 implements View.OnClickListener {
    private final SendCorrectionActivity activity;

    SendCorrectionClickListener2(SendCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String content = activity.binding.edAppraise.getText().toString();
        // The checks run in order, and only the first one that fails shows a toast. Nothing is
        // sent unless all three pass.
        if (AppTool.containsSpecialChars(content)) {
            activity.showToast("请不要输入特殊字符");
        } else if (content.length() > 150) {
            activity.showToast("已超出可输入字数，请简要说明");
        } else if (TextUtils.isEmpty(content)) {
            activity.showToast("请简要说明相关建议");
        } else {
            activity.buttonLoading.show();
            AddRouteErrorQuery query = new AddRouteErrorQuery();
            query.setUuid(String.valueOf(LoginResultPreference.getInstance().getLoginResult().id));
            query.setTid(String.valueOf(activity.type));
            query.setRouteid(activity.routeId);
            query.setPic(activity.encodedImage);
            query.setContent(content);
            query.setContact(LoginResultPreference.getInstance().getLoginResult().tel);
            // The query is wrapped in a BaseRequest, and the reply is parsed as a plain Object.
            BaseRequest<AddRouteErrorQuery> request = new BaseRequest<>(query);
            HttpDataController.getInstance().httpWebDataAsyn("bus/user/feedBack/addRouteError", request,
                    Object.class, new SendCorrectionCallBack(activity));
        }
    }
}
