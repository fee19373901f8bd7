package com.alnevex.xxtuincom.adapter;

/**
 * Registers no delegates. Every row's view type therefore comes from the fallback delegate, or
 * getItemViewType throws.
 */
public class BluetoothsearchAdapter extends BaseRecyclerViewAdapter {
}
