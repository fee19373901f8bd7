/*
 * Notice screen for an upgraded account. It reads the phone number from the launching Intent's
 * "phone" extra and shows it highlighted at the start of an HTML-formatted message. Its two text
 * buttons are wired to UpgradeNotifyConfirmListener and UpgradeNotifyCloseListener.
 */
package com.alnevex.xxtuincom.ui.login;

import android.os.Bundle;
import android.text.Html;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityUpgradeNotifyBinding;
import com.alnevex.xxtuincom.ui.AppActivity;

public class AuthUpgradeNotifyActivity extends AppActivity {
    private ActivityUpgradeNotifyBinding binding;
    private String phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(this, R.layout.activity_upgrade_notify);

        // Null if the launcher omitted the extra; String.format then renders it as the text
        // "null".
        phone = getIntent().getStringExtra("phone");

        setToolbarTitle("系统升级", 2);

        setStatusBarColor(R.color.color_ffffff);

        setNavigationIcon(R.drawable.back_orange_24);

        binding.notifyTitleText.setText("提醒");

        // Html.fromHtml turns the font tag and the br breaks into styled text, so the number shows
        // in color above a blank line.
        binding.notifyDescText.setText(
                Html.fromHtml(
                        String.format("<font color=\"#F09F09\">%s</font>用户, 为了更方便您使用，系统进行了升级。<br><br>如您已升级，可直接登录使用沃行讯通的功能，如忘记密码，请点击“忘记密码”进行修改。",phone,phone)
                )
        );

        binding.forgetText.setOnClickListener(new UpgradeNotifyConfirmListener(this));
        binding.loginText.setOnClickListener(new UpgradeNotifyCloseListener(this));
    }


}
