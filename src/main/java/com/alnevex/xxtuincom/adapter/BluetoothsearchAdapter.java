package com.alnevex.xxtuincom.adapter;

import android.content.Context;

import com.alnevex.xxtuincom.adapter.delegate.BluetoothsearchDelegate;

/**
 * The stations and buses found around, one row each.
 */
public class BluetoothsearchAdapter extends BaseRecyclerViewAdapter {
    public BluetoothsearchAdapter(Context context) {
        super(context);
        addDelegate(new BluetoothsearchDelegate(context));
    }
}
