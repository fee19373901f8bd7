/*
 * Shows promotion ads from AdvertisementResult: the title under an image that Glide loads from pic
 * as a bitmap. onCreateViewHolder inflates item_preferential_ad against the parent,
 * PreferentialAdViewHolder exposes the binding, and bindItem fills it. Glide.with is given the
 * context kept from the constructor, and bindList does nothing.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.databinding.ItemPreferentialAdBinding;

import java.util.List;

/**
 * 优惠活动
 */

public class PreferentialAdDelegate extends BaseAdapterDelegate {
    private Context context;

    public PreferentialAdDelegate(Context context) {
        super(context,1);
        this.context = context;

    }

    @Override
    public final void bindItem(Object o, int position, @NonNull RecyclerView.ViewHolder surveyViewHolder) {
        AdvertisementResult item = (AdvertisementResult) o;
        PreferentialAdViewHolder holder = (PreferentialAdViewHolder) surveyViewHolder;
        holder.binding.adDesc.setText(item.title);
        // placeholder shows ic_ad_default until the bitmap arrives. Calling into again on a
        // recycled ImageView makes Glide drop the earlier request for that view, so a slow old
        // image does not land in a reused row.
        Glide.with(context).load(item.pic).asBitmap().placeholder(R.drawable.ic_ad_default).into(holder.binding.adImage);
    }
    @NonNull
    @Override
    protected final Class<AdvertisementResult> getModelClass() {
        return AdvertisementResult.class;
    }

    @Override
    public final void bindList(List items, int position, @NonNull RecyclerView.ViewHolder surveyViewHolder) {
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PreferentialAdViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_preferential_ad, parent, false));
    }

    final class PreferentialAdViewHolder extends RecyclerView.ViewHolder {
        public ItemPreferentialAdBinding binding;

        public PreferentialAdViewHolder(ItemPreferentialAdBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
