package com.alnevex.xxtuincom.ui.shake;

import android.content.Context;
import android.content.Intent;

import com.alnevex.xxtuincom.data.model.jw.BluetoothsearchModel;
import com.alnevex.xxtuincom.ui.AppActivity;

import java.util.ArrayList;

public class BluetoothsearchActivity extends AppActivity {

    /**
     * Opens the results screen. Readers must use the "data_bus" key for bus labels and
     * "data_station" for stations.
     */
    public static void launch(Context context, ArrayList<BluetoothsearchModel> stationList, ArrayList<BluetoothsearchModel> busLabelList) {
        Intent intent = new Intent(context, BluetoothsearchActivity.class);
        intent.putExtra("data_bus", busLabelList);
        intent.putExtra("data_station", stationList);
        context.startActivity(intent);
    }
}
