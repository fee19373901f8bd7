/*
 * Shows a layout chosen at run time by name from the universal_res_id extra. When universal_title
 * is present, the layout goes inside a white-status-bar toolbar frame with a back icon; otherwise
 * it is shown bare.
 */
package com.alnevex.xxtuincom.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alnevex.xxtuincom.R;

/**
 * 一个通用的 Activity，用于在它上面显示任意 ContentView
 */
public class UniversalActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra("universal_title");
        String contentResID = getIntent().getStringExtra("universal_res_id");
        // getIdentifier returns 0 when no layout has that name in this package.
        int contentRes = getResources().getIdentifier(contentResID, "layout", getPackageName());

        if (TextUtils.isEmpty(title)) {
            setContentView(contentRes);
        } else {
            bindContentView(this, contentRes);
            setStatusBarColor(R.color.color_ffffff);
            setToolbarTitle(title, 2);
            setNavigationIcon(R.drawable.back_orange_24);
        }
    }

}
