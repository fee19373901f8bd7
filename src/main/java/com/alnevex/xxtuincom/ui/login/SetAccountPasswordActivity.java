/*
 * Screen that sets the password for a new account: start() passes the phone and code as extras,
 * and onCreate reads them back and wires the next button to SetPasswordClickListener. The static
 * helpers send the register request and then, from SetPasswordRegisterCallback, the collection
 * transfer and user-info requests, each with a callback holding this activity. The phone, code and
 * loading helper fields are shared with those listeners and callbacks.
 */
package com.alnevex.xxtuincom.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.auth.AuthRequest;
import com.alnevex.xxtuincom.data.auth.HttpAuthController;
import com.alnevex.xxtuincom.data.auth.request.AuthRegisterQuery;
import com.alnevex.xxtuincom.data.auth.request.AuthUserInfoQuery;
import com.alnevex.xxtuincom.data.auth.response.AuthRegisterResult;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;
import com.alnevex.xxtuincom.data.request.UserCollectTransferQuery;
import com.alnevex.xxtuincom.databinding.ActivityResetPswBinding;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.AESTool;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;

public class SetAccountPasswordActivity extends AppActivity {
    ActivityResetPswBinding binding;
    /**
     * Switches the next button between a loading state and its normal state; the register and
     * user-info callbacks both use it.
     */
    LoadingDrawableUtil loadingDrawable;

    /**
     * Read from the launching intent in onCreate and later sent unchanged as the register uname
     * and code.
     */
    String phone, code;

    /**
     * Builds a type-1 register query with the AES-encrypted password, the phone as uname and the
     * received code, and posts it to user/regist.do through the auth controller.
     */
    static void register(SetAccountPasswordActivity activity, String pwd, String uname, String code) {
        AuthRegisterQuery authRegisterQuery = new AuthRegisterQuery();
        authRegisterQuery.pwd = AESTool.encrypt(pwd);
        authRegisterQuery.uname = uname;
        authRegisterQuery.code = code;
        authRegisterQuery.type = 1;

        AuthRequest<AuthRegisterQuery> authRegisterQueryAuthRequest =
                new AuthRequest<AuthRegisterQuery>(authRegisterQuery);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "user/regist.do", authRegisterQueryAuthRequest, AuthRegisterResult.class, new SetPasswordRegisterCallback(activity));
    }

    //转移收藏信息
    static void transferUserCollect(SetAccountPasswordActivity activity) {
        UserCollectTransferQuery userCollectTransferQuery = new UserCollectTransferQuery();
        // The uid comes from LoginResultPreference; when called from SetPasswordRegisterCallback,
        // the uuid is the one saved just before.
        userCollectTransferQuery.uid = AppTool.parseIntSafe(LoginResultPreference.getInstance().getUserId());
        userCollectTransferQuery.uuid = AuthPreference.getInstance().getUuid();

        BaseRequest<UserCollectTransferQuery> request = new BaseRequest<>(userCollectTransferQuery);
        // Sent through HttpDataController rather than the auth controller, with an Object result
        // type and EmptyCallback, so nothing is done with the response.
        HttpDataController.getInstance().httpWebDataAsyn(
                "system/user/userCollect/transfer", request, Object.class, new EmptyCallback(activity));
    }

    static void fetchUserInfo(SetAccountPasswordActivity activity) {
        AuthUserInfoQuery authUserInfoQuery = new AuthUserInfoQuery();
        // Queries user/getUserInfo.do by the stored uuid; UpgradeUserInfoCallback saves the result
        // and opens AccountUpgradeActivity.
        authUserInfoQuery.uuid = AuthPreference.getInstance().getUuid();

        AuthRequest<AuthUserInfoQuery> authUserInfoQueryAuthRequest = new AuthRequest<AuthUserInfoQuery>(authUserInfoQuery);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "user/getUserInfo.do", authUserInfoQueryAuthRequest, AuthSimpleInfoResult.class, new UpgradeUserInfoCallback(activity));
    }

    /**
     * Both extras are needed, because onCreate reads them back under the same "phone" and "code"
     * keys.
     */
    public static void start(Context context, @NonNull String phone, @NonNull String code) {
        Intent intent = new Intent(context, SetAccountPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityResetPswBinding) bindContentView(this, R.layout.activity_reset_psw);

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");

        setToolbarTitle("设置账号密码", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);

        // Created before the click listener is set, so any callback started by a click finds the
        // loading helper in place.
        loadingDrawable = new LoadingDrawableUtil(binding.tvNext);
        binding.tvNext.setOnClickListener(new SetPasswordClickListener(this));
    }
}
