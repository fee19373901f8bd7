/*
 * Shows a fixed route name and terminal text, and its button opens InteractiveActivity for that
 * route.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.os.Bundle;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityPublishBinding;
import com.alnevex.xxtuincom.ui.AppActivity;

public class PublishActivity extends AppActivity {

    /**
     * Read by PublishClickListener as the route name passed to InteractiveActivity.
     */
    String routeName = "观光2路";

    private ActivityPublishBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPublishBinding) bindContentView(this, R.layout.activity_publish);
        setToolbarTitle("车友互助", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        binding.tvRouteName.setText(routeName);
        binding.tvDirection.setText("珠江新城（海风路）总站");
        // PublishClickListener launches the chat screen with direction "0".
        binding.btnNext.setOnClickListener(new PublishClickListener(this));
    }

}
