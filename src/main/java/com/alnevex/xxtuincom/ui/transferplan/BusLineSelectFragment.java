/*
 * Shows a bottom-anchored dialog listing the bus lines in busLineItems, with a dot on the
 * highlighted row, and reports the confirmed row index through selectListener. onCreateDialog
 * builds the window and calls createContentView, which loads busLineItems into the reused
 * SelectAdapter and restores selectedIndex. Row taps only move SelectAdapter.selectedPosition. The
 * confirm button copies that position back into selectedIndex before notifying the listener.
 * Callers must fill busLineItems and set selectedBusLineName and selectListener before the dialog
 * is shown.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.route.RouteBusLineItem;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.DialogBusSelectBinding;
import com.alnevex.xxtuincom.databinding.ItemDialogBusSelectBinding;
import com.alnevex.xxtuincom.tool.AppTool;

import java.util.ArrayList;
import java.util.List;

public class BusLineSelectFragment extends DialogFragment {

    /**
     * Must hold at least selectedIndex + 1 items when the dialog is built, because
     * createContentView reads that row directly and List.get throws on an empty or shorter list.
     */
    public List<RouteBusLineItem> busLineItems = new ArrayList<>();
    private DialogBusSelectBinding binding;
    private SelectAdapter         adapter;
    /**
     * Name of the line the caller treats as current. It is compared, with trailing parentheses
     * removed on both sides, against the row at selectedIndex to decide whether that index still
     * applies.
     */
    public  String                selectedBusLineName;
    int defaultIndex=0;
    /**
     * Row confirmed on an earlier opening. It is kept across openings, together with the reused
     * adapter, so the highlight can be restored.
     */
    int selectedIndex=0;
    public DialogSelectListener selectListener;
    public static BusLineSelectFragment newInstance() {
        return new BusLineSelectFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        // createContentView runs twice here, once for setView and once for setContentView. Each
        // run reassigns binding and reloads the adapter, so binding ends up on the second view,
        // which is the one set as content.
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.BottomDialogFragment)
                .setCancelable(true)
                .setView(createContentView(context))
                .create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setContentView(createContentView(context));
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        int screenWidth = AppTool.getScreenWidth(context);
        alertDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialogFragment_Animation);
        return alertDialog;
    }


    private View createContentView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bus_select, null, false);
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recycle.setLayoutManager(layoutManager);
        // The adapter is created once and survives later calls; only its list and selectedPosition
        // are refilled below on each run.
        if (adapter == null) {
            adapter = new SelectAdapter(context);
        }
        binding.recycle.setAdapter(adapter);
        // Keeps the last confirmed row only while its name still matches selectedBusLineName. For
        // example, if busLineItems was replaced and row selectedIndex now names another line, the
        // highlight restarts at row 0.
        if (!AppTool.removeTrailingParentheses(busLineItems.get(selectedIndex).getBusLineName()).equals(AppTool.removeTrailingParentheses(selectedBusLineName))){
            selectedIndex=0;
        }
        adapter.items.clear();
        adapter.items.addAll(busLineItems);
        adapter.selectedPosition = selectedIndex;
        adapter.notifyDataSetChanged();
        binding.tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        binding.tvConfirm.setOnClickListener(v -> {
            // selectListener is called without a null check, so it must be set before the user can
            // confirm.
            selectedIndex = adapter.selectedPosition;
            selectListener.onBusLineSelected(adapter.selectedPosition);
            dismissAllowingStateLoss();
        });

        // Taps only move the highlight. selectedIndex is set on confirm so a later opening can
        // restore the confirmed row.
        adapter.selectCallback = position -> {
        };

        return binding.getRoot();
    }

    public interface SelectBusCallBack {
        void onPositionSelected(int position);
    }

    public interface DialogSelectListener{
        void onBusLineSelected(int position);
    }

    /**
     * Holds the rows and the highlighted index. selectedPosition starts at 0 and changes only on a
     * row tap or when createContentView assigns it.
     */
    protected final static class SelectAdapter extends RecyclerView.Adapter {
        List<RouteBusLineItem> items = new ArrayList<>();
        SelectBusCallBack selectCallback;
        int selectedPosition = 0;
        private Context context;

        public SelectAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemDialogBusSelectBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.item_dialog_bus_select, parent, false);
            return new SelectBusViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
            final SelectBusViewHolder viewHolder = (SelectBusViewHolder) holder;
            RouteBusLineItem busLineItem = items.get(i);
            String busLineName = AppTool.removeTrailingParentheses(busLineItem.getBusLineName());

            viewHolder.binding.tvName.setText(busLineName);
            viewHolder.binding.dotView.setVisibility(i == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            viewHolder.binding.repeatLayout.setSelected(i == selectedPosition);
            // getAdapterPosition is read at tap time instead of using i, because the bound index
            // can be stale after the list changes. Both the new row and the old row are redrawn,
            // so the dot and the selected state move together.
            viewHolder.binding.repeatLayout.setOnClickListener(v -> {
                int oldSelect = selectedPosition;
                selectedPosition = viewHolder.getAdapterPosition();
                notifyItemChanged(selectedPosition);
                notifyItemChanged(oldSelect);
                if (selectCallback != null) {
                    selectCallback.onPositionSelected(selectedPosition);
                }
            });
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        public final class SelectBusViewHolder extends RecyclerView.ViewHolder {
            public ItemDialogBusSelectBinding binding;

            public SelectBusViewHolder(ItemDialogBusSelectBinding binding1) {
                super(binding1.getRoot());
                binding = binding1;
            }
        }
    }
}
