/*
 * Register or forgot-password screen backed by HttpDataController rather than the auth controller.
 * The mode comes from the "arge_type" extra (REGISTER or FORGET_PWD, default REGISTER), which
 * start writes. onCreate sets the toolbar title by mode, hides the agreement row, and wires
 * SendCodeClickListener and RegisterSubmitClickListener. The static helpers requestCode,
 * resetPassword and register each wrap a query in BaseRequest, post it asynchronously and hand the
 * reply to a callback holding this activity. onDestroy unsubscribes subscription when it is
 * non-null.
 */
package com.alnevex.xxtuincom.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alnevex.nutil.comm.MD5;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.ForgetPwdQuery;
import com.alnevex.xxtuincom.data.request.GetCodeQuery;
import com.alnevex.xxtuincom.data.request.RegisterQuery;
import com.alnevex.xxtuincom.databinding.ActivityRegisterOrFrogetBinding;
import com.alnevex.xxtuincom.ui.AppActivity;

import rx.Subscription;

public class JWRegisterOrFrogetActivity extends AppActivity {

    ActivityRegisterOrFrogetBinding binding;

    /**
     * Mode read from the Intent and compared against REGISTER and FORGET_PWD.
     */
    int type;

    static void requestCode(JWRegisterOrFrogetActivity activity, int type, String tel) {
        GetCodeQuery query = new GetCodeQuery();
        query.tel = tel;
        query.type = type;
        // The reply is parsed as a String and goes to CountdownStartCallback.
        BaseRequest<GetCodeQuery> baseRequest = new BaseRequest<>(query);
        HttpDataController.getInstance().httpWebDataAsyn(
                "system/captcha/getCaptcha",
                baseRequest,
                String.class,
                new CountdownStartCallback(activity)
        );
    }

    static void resetPassword(JWRegisterOrFrogetActivity activity, String password, String tel, String code) {
        ForgetPwdQuery query = new ForgetPwdQuery();
        // The password is sent as the MD5 hex digest of its bytes in the platform default charset,
        // not as plain text.
        query.pwd = MD5.md5Hex(password.getBytes());
        query.tel = tel;
        query.code = code;
        // cpwd gets the same digest as pwd because both come from the one password argument, so
        // the server always sees matching values.
        query.cpwd = MD5.md5Hex(password.getBytes());
        BaseRequest<ForgetPwdQuery> baseRequest = new BaseRequest<>(query);
        HttpDataController.getInstance().httpWebDataAsyn(
                "system/user/resetPwd",
                baseRequest,
                String.class,
                new ResetPasswordCallback(activity)
        );
    }

    static void register(JWRegisterOrFrogetActivity activity, String password, String tel, String code) {
        RegisterQuery query = new RegisterQuery();
        // Same hashing as resetPassword: pwd and cpwd are identical digests, and the code and tel
        // go alongside.
        query.pwd = MD5.md5Hex(password.getBytes());
        query.tel = tel;
        query.code = code;
        query.cpwd = MD5.md5Hex(password.getBytes());
        BaseRequest<RegisterQuery> baseRequest = new BaseRequest<>(query);
        HttpDataController.getInstance().httpWebDataAsyn(
                "system/user/add",
                baseRequest,
                String.class,
                new RegisterCallback2(activity)
        );
    }

    /**
     * type is stored under "arge_type"; onCreate falls back to REGISTER when the extra is absent.
     */
    public static void start(Context context, @TYPE int type) {
        Intent intent = new Intent(context, JWRegisterOrFrogetActivity.class);
        intent.putExtra("arge_type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = bindContentView(this, R.layout.activity_register_or_froget);

        type = getIntent().getIntExtra("arge_type", REGISTER);

        setStatusBarColor(R.color.color_ffffff);

        setNavigationIcon(R.drawable.back_orange_24);

        // A value other than 1 or 2 matches no case and leaves the toolbar title unset, while the
        // listeners below are still attached.
        switch (type) {
            case REGISTER:
                setToolbarTitle("注册", 2);
                break;
            case FORGET_PWD:
                setToolbarTitle("忘记密码", 2);

                break;
        }

        binding.sendCodeTv.setOnClickListener(new SendCodeClickListener(this));

        binding.tvLogin.setOnClickListener(new RegisterSubmitClickListener(this));

        // Hidden in every mode, registration included.
        binding.layoutRegisterAgreement.setVisibility(View.GONE);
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

    public @interface TYPE {

    }
}
