/*
 * Carousel adapter for a list of AdvertisementResult. It gives the base AdLoadAdapter a factory
 * that builds one full-size, centre-cropped ImageView per ad, loads the ad's pic into it with
 * Glide and wires an AdClickListener to it.
 */
package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevex.nutil.widget.adrollpage.RollPagerView;
import com.alnevex.nutil.widget.adrollpage.adapter.AdLoadAdapter;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.tool.AdUtil;

import java.util.List;

/**
 * 默认轮播广告Adapter
 */
public class DefaultAdLoadAdapter extends AdLoadAdapter<AdvertisementResult> {


    public DefaultAdLoadAdapter(RollPagerView root, Context context, List<AdvertisementResult> advertisementList) {
        super(root, advertisementList, ad -> {
            ImageView img = new ImageView(context);
            img.setOnClickListener(new AdClickListener(context, ad));
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(context).load(ad.pic).into(img);
            return img;
        });
    }

    /**
     * Hands a tapped ad to AdUtil.onAdClick. It is static and package-private, so code in this
     * package can open an ad without an adapter.
     */
    static final void openAd(Context context, AdvertisementResult ad) {
        AdUtil.onAdClick(context, ad);
    }
}
