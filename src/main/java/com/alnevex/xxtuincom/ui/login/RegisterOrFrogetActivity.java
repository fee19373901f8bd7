/*
 * Register or forgot-password screen on the auth controller. The mode comes from the "arge_type"
 * extra, and in registration an optional prefilled phone number from "register_phone". In register
 * mode both password rows are hidden and registration sends only uname and code. In
 * forgot-password mode the agreement row is hidden and resetPassword sends an AES-encrypted new
 * password. requestVerifyCode, register, resetPassword and requestUserInfo each post one request
 * and pass the reply to a callback that holds this activity.
 */
package com.alnevex.xxtuincom.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.auth.AuthRequest;
import com.alnevex.xxtuincom.data.auth.HttpAuthController;
import com.alnevex.xxtuincom.data.auth.request.AuthForgetPswQuery;
import com.alnevex.xxtuincom.data.auth.request.AuthGetVerifyQuery;
import com.alnevex.xxtuincom.data.auth.request.AuthRegisterQuery;
import com.alnevex.xxtuincom.data.auth.request.AuthUserInfoQuery;
import com.alnevex.xxtuincom.data.auth.response.AuthForgetPswResult;
import com.alnevex.xxtuincom.data.auth.response.AuthRegisterResult;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;
import com.alnevex.xxtuincom.data.resultData.RegisterByCodeResult;
import com.alnevex.xxtuincom.databinding.ActivityRegisterOrFrogetBinding;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.tool.AESTool;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;

import rx.Subscription;

public class RegisterOrFrogetActivity extends AppActivity {

    ActivityRegisterOrFrogetBinding binding;

    int type;

    /**
     * type is passed through unchanged, so the caller picks the kind of code; the reply is parsed
     * as RegisterByCodeResult.
     */
    static void requestVerifyCode(RegisterOrFrogetActivity activity, int type, String tel) {
        AuthGetVerifyQuery query = new AuthGetVerifyQuery();
        query.tel = tel;
        query.type = type;
        AuthRequest<AuthGetVerifyQuery> authRequest = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "captcha/get.do",
                authRequest,
                RegisterByCodeResult.class,
                new RegisterVerifyCodeCallback(activity)
        );
    }

    static void register(RegisterOrFrogetActivity activity, String uname, String code) {
        AuthRegisterQuery query = new AuthRegisterQuery();
        query.uname = uname;
        query.code = code;
        // The type is fixed at 1 and no password is sent, in line with the register layout that
        // hides both password rows.
        query.type = 1;
        AuthRequest<AuthRegisterQuery> authRequest = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "user/regist.do",
                authRequest,
                AuthRegisterResult.class,
                new RegisterCallback(activity)
        );
    }

    static void resetPassword(RegisterOrFrogetActivity activity, String password, String tel, String code) {
        AuthForgetPswQuery query = new AuthForgetPswQuery();
        // The password is AES-encrypted through AESTool rather than MD5-hashed, and no
        // confirmation field is sent.
        query.pwd = AESTool.encrypt(password);
        query.tel = tel;
        query.code = code;
        AuthRequest<AuthForgetPswQuery> authRequest = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "user/forgetPwd.do",
                authRequest,
                AuthForgetPswResult.class,
                new ForgetPswCallback(activity)
        );
    }

    static void requestUserInfo(RegisterOrFrogetActivity activity) {
        AuthUserInfoQuery query = new AuthUserInfoQuery();
        // Read at call time, so the request carries whatever uuid AuthPreference holds at that
        // moment.
        query.uuid = AuthPreference.getInstance().getUuid();
        AuthRequest<AuthUserInfoQuery> authRequest = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "user/getUserInfo.do",
                authRequest,
                AuthSimpleInfoResult.class,
                new ForgetLoginCallback(activity)
        );
    }

    public static void start(Context context, @TYPE int type) {
        Intent intent = new Intent(context, RegisterOrFrogetActivity.class);
        intent.putExtra("arge_type", type);
        context.startActivity(intent);
    }

    /**
     * Always opens in REGISTER mode; onCreate copies the phone into the input only when it is
     * non-empty.
     */
    public static void startWithPhone(Context context, String phone) {
        Intent intent = new Intent(context, RegisterOrFrogetActivity.class);
        intent.putExtra("arge_type", REGISTER);
        intent.putExtra("register_phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = bindContentView(this, R.layout.activity_register_or_froget);

        // Defaults to REGISTER when the extra is missing.
        type = getIntent().getIntExtra("arge_type", REGISTER);

        setStatusBarColor(R.color.color_ffffff);

        setNavigationIcon(R.drawable.back_orange_24);

        // Created before the mode switch, so both modes share it.
        loadingDrawableUtil = new LoadingDrawableUtil(binding.tvLogin);

        switch (type) {
            case REGISTER:
                setToolbarTitle("注册", 2);
                binding.tvLogin.setText("注册");

                // Read only in REGISTER mode; a null or empty value leaves the field as the layout
                // set it.
                String phone = getIntent().getStringExtra("register_phone");
                if (!TextUtils.isEmpty(phone)) {
                    binding.phoneEt.setText(phone);
                }

                // Registration here needs no password, so both password rows are hidden.
                binding.layoutPassword.setVisibility(View.GONE);

                binding.layoutPasswordAgain.setVisibility(View.GONE);

                // These agreement listeners are attached only in REGISTER mode; the other mode
                // hides the agreement row instead.
                binding.ivRegisterAgreement.setOnClickListener(new AgreementToggleListener(this));
                binding.tvRegister.setOnClickListener(new AgreementOpenListener(this));

                break;
            case FORGET_PWD:
                setToolbarTitle("忘记密码", 2);

                binding.tvLogin.setText("确定");

                // In FORGET_PWD mode the password rows stay visible for the new password.
                binding.layoutRegisterAgreement.setVisibility(View.GONE);

                break;
        }

        // Attached in every mode, including an unknown type that matched neither case.
        binding.sendCodeTv.setOnClickListener(new GetVerifyCodeListener(this));

        binding.tvLogin.setOnClickListener(new RegisterSubmitListener(this));
    }

    Subscription subscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the field starts as null.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private static final int REGISTER = 1;

    private static final int FORGET_PWD = 2;

    boolean submitting;

    LoadingDrawableUtil loadingDrawableUtil;

    public @interface TYPE {

    }
}
