/*
 * Checks the event description. If it passes, the description is sent with the chosen type, the
 * route id, the encoded image, and the stored login result's id and tel to the route error
 * feedback endpoint. The checks run in order, and only the first failing one shows its toast. The
 * reply goes to UploadEventSubmitCallBack.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.text.TextUtils;
import android.view.View;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.AddRouteErrorQuery;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.AppTool;

final class UploadEventSubmitClickListener implements View.OnClickListener {

    private final UploadEventActivity activity;

    UploadEventSubmitClickListener(UploadEventActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 提交点击

        // 判断特殊字符
        if (AppTool.containsSpecialChars(activity.descriptionEdit.getText().toString())) {

            activity.showToast("请不要输入特殊字符");
        } else if (activity.binding.edAppraise.getText().toString().length() > 150) {

            // More than 150 characters is rejected: for example, 151 fails while exactly 150
            // passes.
            activity.showToast("已超出可输入字数，请简要说明");
        } else if (TextUtils.isEmpty(activity.binding.edAppraise.getText().toString())) {

            activity.showToast("请简要说明相关建议");
        } else {

            AddRouteErrorQuery query = new AddRouteErrorQuery();
            // getLoginResult() must return a stored result here, or reading id throws
            // NullPointerException.
            query.setUuid(String.valueOf(LoginResultPreference.getInstance().getLoginResult().id));
            query.setTid(String.valueOf(activity.type));
            query.setRouteid(activity.routeId);
            query.setPic(activity.encodedImage);
            query.setContent(activity.binding.edAppraise.getText().toString());
            query.setContact(LoginResultPreference.getInstance().getLoginResult().tel);

            BaseRequest request = new BaseRequest(query);

            HttpDataController.getInstance().httpWebDataAsyn("bus/user/feedBack/addRouteError", request,
                    Object.class, new UploadEventSubmitCallBack(activity));
        }
    }
}
