/*
 * Shows the nearby stations and buses found by a Bluetooth search in one vertical list. A caller
 * passes both lists to launch, which puts them in the intent under the keys data_station and
 * data_bus. onCreate reads them back and appends them into a single adapter list, stations first.
 */
package com.alnevex.xxtuincom.ui.shake;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.BluetoothsearchAdapter;
import com.alnevex.xxtuincom.data.model.jw.BluetoothsearchModel;
import com.alnevex.xxtuincom.ui.AppActivity;

import java.util.ArrayList;

public class BluetoothsearchActivity extends AppActivity {

    /**
     * Either list may be null. onCreate skips a missing extra instead of failing.
     */
    public static void launch(Context context, ArrayList<BluetoothsearchModel> stationList, ArrayList<BluetoothsearchModel> busLabelList) {
        Intent intent = new Intent(context, BluetoothsearchActivity.class);
        intent.putExtra("data_bus", busLabelList);
        intent.putExtra("data_station", stationList);
        context.startActivity(intent);
    }

    /**
     * Lists the stations, then the buses, handed over by launch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetoothsearch);
        setToolbarTitle("附近公交", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        // A missing extra comes back as null, so each list is checked before it is added to the
        // adapter's own list.
        ArrayList<BluetoothsearchModel> stationList = getIntent().getParcelableArrayListExtra("data_station");
        ArrayList<BluetoothsearchModel> busLabelList = getIntent().getParcelableArrayListExtra("data_bus");
        // Items go straight into the adapter's list before the adapter is attached, so no change
        // notification is needed.
        BluetoothsearchAdapter adapter = new BluetoothsearchAdapter(this);
        if (stationList != null) {
            adapter.mList.addAll(stationList);
        }
        if (busLabelList != null) {
            adapter.mList.addAll(busLabelList);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
