/*
 * Shows the confirmation screen after an account upgrade: a two-column grid of modules, fetched
 * asynchronously from the auth server, and after a fixed delay a hand-off to UpgradeToMainTask.
 * onCreate binds the layout, sets up the toolbar and the list, and sends the module-list request,
 * whose reply goes to ModulesLoadCallback holding this activity. It then schedules the delayed
 * task on the activity's own Handler. onDestroy clears everything pending on that Handler, so the
 * delayed task cannot run after the screen is gone.
 */
package com.alnevex.xxtuincom.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.ModulesAdapter;
import com.alnevex.xxtuincom.data.auth.AuthRequest;
import com.alnevex.xxtuincom.data.auth.HttpAuthController;
import com.alnevex.xxtuincom.data.request.EmptyQuery;
import com.alnevex.xxtuincom.databinding.ActivityAccountUpgradeBinding;
import com.alnevex.xxtuincom.ui.AppActivity;

import java.lang.reflect.Type;

public class AccountUpgradeActivity extends AppActivity {

    private ActivityAccountUpgradeBinding binding;

    ModulesAdapter modulesAdapter;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread, so posted tasks run on the UI thread.
     */
    private Handler handler = new Handler();

    private int count = 3;

    public static void launch(AppActivity activity) {
        activity.startActivity(new Intent(activity, AccountUpgradeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = bindContentView(this, R.layout.activity_account_upgrade);

        setToolbarTitle("升级成功", 2);

        setStatusBarColor(R.color.color_ffffff);

        setNavigationIcon(R.drawable.back_orange_24);

        binding.tvUpgradeDesc.setText("您的账号将可登录以下功能应用");

        binding.tvTip.setVisibility(View.GONE);

        // Two columns, vertical scrolling, not in reverse layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);

        modulesAdapter = new ModulesAdapter();

        binding.rlvDatas.setLayoutManager(gridLayoutManager);

        binding.rlvDatas.setAdapter(modulesAdapter);

        // 读取功能模块列表
        AuthRequest<EmptyQuery> resquest = new AuthRequest<>(new EmptyQuery());
        // The response type is obtained as a java.lang.reflect.Type rather than a Class, so it can
        // describe a parameterized type.
        Type typeToken = new ModulesTypeToken(this).getType();

        HttpAuthController.getInstance().httpWebDataAsyn(
                "system/getModuleList.do",
                resquest,
                typeToken,
                new ModulesLoadCallback(this)
        );

        // Runs 3000 ms after onCreate whether or not the module list has arrived; only the removal
        // in onDestroy stops it if the user leaves first.
        handler.postDelayed(new UpgradeToMainTask(this), 3000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed upgrade task.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
