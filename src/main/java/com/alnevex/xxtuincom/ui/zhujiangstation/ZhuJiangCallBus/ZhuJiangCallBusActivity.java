/*
 * Screen for calling a bus to one station. launch puts the station id and name into the intent,
 * and onCreate reads them back and wires the call button. The button's listener sends the request,
 * and its callback passes the server message to showCallResultDialog; dismissing that dialog ends
 * the screen. The package-visible dialog field is shared with CallBusClickListener, which stores
 * the login prompt there.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityCallBusBinding;
import com.alnevex.xxtuincom.databinding.DialogCallBusBinding;
import com.alnevex.xxtuincom.ui.AppActivity;

public class ZhuJiangCallBusActivity extends AppActivity {
    private ActivityCallBusBinding binding;
    private String stationName;
    /**
     * Package-visible so that CallBusClickListener can read it for the request; it holds the
     * "stationId" extra as text.
     */
    String stationId;

    public static void launch(Context context, String stationId, String stationName) {
        Intent intent = new Intent(context, ZhuJiangCallBusActivity.class);
        intent.putExtra("stationId", stationId);
        intent.putExtra("stationName", stationName);
        context.startActivity(intent);
    }

    /**
     * Login prompt built lazily by CallBusClickListener; it stays null until a logged-out user
     * taps the call button.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_bus);
        binding = (ActivityCallBusBinding) bindContentView(this, R.layout.activity_call_bus);
        setToolbarTitle("一键叫车", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        // Both extras are null if the screen is started without them rather than through launch.
        stationId = getIntent().getStringExtra("stationId");
        stationName = getIntent().getStringExtra("stationName");
        binding.routeNameText.setText("珠江旅游环线");
        binding.stationNameText.setText(stationName);
        binding.routeNameText.setOnClickListener(TitleClickListener.INSTANCE);
        binding.stationNameText.setOnClickListener(StationNameClickListener.INSTANCE);
        binding.callBusButton.setOnClickListener(new CallBusClickListener(this));
    }

    // Shows the call result; closing the dialog finishes this screen.
    void showCallResultDialog(String message) {
        DialogCallBusBinding bindingDialog = (DialogCallBusBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_call_bus, null, false);
        // A null or empty message leaves the description text that the dialog layout already
        // holds.
        if (!TextUtils.isEmpty(message)) {
            bindingDialog.tvDescription.setText(message);
        }

        final AlertDialog resultDialog = new AlertDialog.Builder(getContext(), R.style.custom_dialog)
                .setView(bindingDialog.getRoot())
                .create();
        resultDialog.setCanceledOnTouchOutside(true);
        resultDialog.show();
        resultDialog.setOnDismissListener(new CallBusDismissListener(this));
        bindingDialog.getRoot().setOnClickListener(new DismissDialogClickListener(resultDialog));
    }

    static final void onTitleClick() {
    }

    static final void onStationNameClick() {
    }

    /**
     * Cancelling runs any cancel listener first and then the dismiss listener, which finishes the
     * activity.
     */
    static final void dismissDialog(AlertDialog dialog) {
        dialog.cancel();
    }
}
