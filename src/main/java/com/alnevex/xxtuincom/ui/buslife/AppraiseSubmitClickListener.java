/*
 * Validates the feedback form and sends it. A click must pass four checks in order: all three bars
 * rated, user logged in, no special characters in the text, and text at most 150 characters. Each
 * failed check shows its own toast and stops. A passing click copies the route and driver details
 * from feedbackModel and the three scores into an AddDriverQuery and posts it asynchronously, with
 * AppraiseSubmitCallback handling the response.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.view.View;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.AddDriverQuery;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.AppTool;

final class AppraiseSubmitClickListener implements View.OnClickListener {
    private final AppraiseActivity appraiseActivity;


    @Override
    public void onClick(View v) {
        AppraiseActivity appraiseActivity1 = this.appraiseActivity;
        if (appraiseActivity1.thirdRatingChanged && appraiseActivity1.secondRatingChanged && appraiseActivity1.firstRatingChanged) {
            LoginResultPreference loginResultPreference = LoginResultPreference.getInstance();

            if (loginResultPreference.isLoggedIn()) {
                final AppraiseActivity self = appraiseActivity1;
                String content = self.appraiseBinding.edAppraise.getText().toString();
                // The special-character check comes before the length check, so a long text with
                // special characters gets the special-character toast.
                if (!AppTool.containsSpecialChars(content)) {
                    // Example: 151 characters shows the over-length toast and returns without
                    // sending; exactly 150 is accepted.
                    if (content.length() > 150) {
                        self.showToast("已超出可输入字数，请简要说明");
                        return;
                    }
                    AddDriverQuery requestData = new AddDriverQuery();
                    requestData.setUuid(LoginResultPreference.getInstance().getUserId());
                    // feedbackModel comes from the launching intent and must be non-null by this
                    // point.
                    requestData.setCompany(self.feedbackModel.organname);
                    requestData.setRouteId(self.feedbackModel.routeid);
                    requestData.setDriver(self.feedbackModel.employeename);
                    requestData.setRouteName(self.feedbackModel.routename);
                    requestData.setPlatenumber(self.feedbackModel.employeecode);
                    // Through getRatingScore, comfort reads slot 1 (second bar), clean reads slot
                    // 2 (third bar) and service reads slot 0 (first bar).
                    requestData.setComfort(String.valueOf(self.getRatingScore(1)));
                    requestData.setClean(String.valueOf(self.getRatingScore(0)));
                    requestData.setService(String.valueOf(self.getRatingScore(2)));
                    requestData.setContent(content);
                    BaseRequest baseRequest = new BaseRequest(requestData);
                    // The response is parsed as a plain String, and the callback's onResult does
                    // not read it.
                    HttpDataController.getInstance().httpWebDataAsyn("bus/user/feedBack/addDriver", baseRequest, String.class, new AppraiseSubmitCallback(self));
                } else {
                    self.showToast("请不要输入特殊字符");
                }

            } else {
                appraiseActivity1.showToast("请先登录");
            }

        } else {
            appraiseActivity1.showToast("请先评分");
        }
    }

    AppraiseSubmitClickListener(AppraiseActivity appraiseActivity) {
        this.appraiseActivity = appraiseActivity;
    }
}
