/*
 * Hosts the personal-center page: it sets a layout without a toolbar, darkens the status bar and
 * places a MySelfFragment in it.
 */
package com.alnevex.xxtuincom.ui.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.AppActivity;

// 我的资料
public class MySelfActivity extends AppActivity {

    /**
     * 启动本页面
     */
    public static void launch(Context from) {
        Intent intent = new Intent(from, MySelfActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_no_toolbar);
        setDarkStatusBar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking the fragment up in frame_layout first means that when the FragmentManager has
        // restored one, as after recreation, nothing is added and no second copy appears.
        MySelfFragment myselfFragment = (MySelfFragment) fragmentManager.findFragmentById(R.id.frame_layout);
        if (myselfFragment == null) {
            myselfFragment = MySelfFragment.newInstance();
            addFragment(myselfFragment, MySelfFragment.class.getName());
        }

    }


}
