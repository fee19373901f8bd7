/*
 * Builds one image view per advertisement for AdLoadAdapter. Each view fills the parent's width,
 * is 200 dp tall, centre-crops its picture, loads it through Glide with a placeholder, and sends
 * clicks to AdClickListener.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevex.nutil.widget.adrollpage.adapter.AdLoadAdapter;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.tool.AppTool;

final class AdViewBuilder implements AdLoadAdapter.AdLoadViewBuildLinstener {
    final RealTimeBusActivity activity;

    AdViewBuilder(RealTimeBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View buildView(Object o) {
        // The adapter passes items as Object, so any item that is not an AdvertisementResult
        // throws ClassCastException here.
        final AdvertisementResult advertisement = (AdvertisementResult) o;
        ImageView adView = new ImageView(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppTool.dpToPx(activity, 200.0F));
        adView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setLayoutParams(layoutParams);
        adView.setOnClickListener(new AdClickListener(this, advertisement));
        Glide.with(activity).load(advertisement.pic).asBitmap().placeholder(R.drawable.bg_real_time_bus).into(adView);
        return adView;
    }
}
