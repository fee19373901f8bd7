/*
 * Hosts the bus-life screen and picks one of two fragments from the isJoinBusLife intent extra.
 * True adds BusLifeJoinNewFragment; a missing or false extra adds BusLifeFragment.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityBusLifeBinding;
import com.alnevex.xxtuincom.ui.AppActivity;

public class BusLifeActivity extends AppActivity {
    public static void startBusLife(Context context) {
        Intent intent = new Intent(context, BusLifeActivity.class);
        // startBusLife always sets the flag, so opening the screen through it always shows the
        // join fragment. Only launches without the extra reach BusLifeFragment.
        intent.putExtra("isJoinBusLife", true);
        context.startActivity(intent);
    }


    private ActivityBusLifeBinding busLifeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        busLifeBinding = bindContentView(this, R.layout.activity_bus_life);
        setToolbarTitle("我的公交生活", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        if (getIntent().getBooleanExtra("isJoinBusLife", false)) {
            addFragment(BusLifeJoinNewFragment.newInstance(), BusLifeJoinNewFragment.class.getName());
        } else {
            addFragment(BusLifeFragment.newInstance(), BusLifeFragment.class.getName());
        }


    }


}
