/*
 * A RecyclerView adapter that shows module images in a two-column grid. It inflates each row
 * through data binding. On bind, it sets row size and margins by column and loads the image with
 * Glide. Callers fill modules and notify the adapter themselves.
 */
package com.alnevex.xxtuincom.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.auth.response.AuthGetModulesResult;
import com.alnevex.xxtuincom.databinding.ItemAuthModuleBinding;
import com.alnevex.xxtuincom.tool.AppTool;

import java.util.ArrayList;
import java.util.List;

public class ModulesAdapter extends RecyclerView.Adapter {

    /**
     * Public and mutable; getItemCount and onBindViewHolder read it directly, so changes need a
     * notify call to show.
     */
    public List<AuthGetModulesResult> modules = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAuthModuleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_auth_module, parent, false);
        return new ModuleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModuleViewHolder viewHolder = (ModuleViewHolder) holder;
        AuthGetModulesResult module = modules.get(position);

        // The cast assumes the RecyclerView uses a GridLayoutManager; any other layout manager
        // makes this throw ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) viewHolder.binding.rootLayout.getLayoutParams();
        // Every row gets a fixed height of 144dp, converted to pixels for the current screen
        // density.
        layoutParams.height = AppTool.dpToPx(viewHolder.binding.getRoot().getContext(), 144.0F);
        int outerMargin = AppTool.dpToPx(viewHolder.binding.getRoot().getContext(), 24.0F);
        int innerMargin = AppTool.dpToPx(viewHolder.binding.getRoot().getContext(), 12.0F);
        int bottom = AppTool.dpToPx(viewHolder.binding.getRoot().getContext(), 8.0F);
        // two-column grid: the outer side of each item gets the wider margin
        int left = (position % 2 == 0) ? outerMargin : innerMargin;
        // Even positions are the left column: position 0 gets 24dp left and 12dp right, position 1
        // gets 12dp left and 24dp right, and so on down the grid.
        int right = (position % 2 == 0) ? innerMargin : outerMargin;
        // Top margin is 0; only the bottom margin separates rows vertically.
        layoutParams.setMargins(left, 0, right, bottom);

        // The placeholder is shown until the bitmap loads; the same drawable stands in if imgUrl
        // is null.
        Glide.with(viewHolder.binding.getRoot().getContext())
                .load(module.imgUrl)
                .asBitmap()
                .placeholder(R.drawable.ic_ad_default)
                .into(viewHolder.binding.image);
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    /**
     * Holds the binding so onBindViewHolder can reach rootLayout and image without view lookups.
     */
    final class ModuleViewHolder extends RecyclerView.ViewHolder {

        public ItemAuthModuleBinding binding;

        public ModuleViewHolder(ItemAuthModuleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
