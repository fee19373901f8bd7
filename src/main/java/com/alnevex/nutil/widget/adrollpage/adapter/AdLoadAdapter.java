/*
 * Gives each element of the list its own page, whose view is built by the supplied listener. The
 * built view serves as the page's key: instantiateItem adds it to the pager and returns it, and
 * destroyItem removes that same view.
 */
package com.alnevex.nutil.widget.adrollpage.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.nutil.widget.adrollpage.RollPagerView;

import java.util.List;

/**
 * 轮播广告适配器：每条广告一页，页面由 AdLoadViewBuildLinstener 生成
 */
public class AdLoadAdapter<T> extends PagerAdapter {
    protected final RollPagerView rollPagerView;
    protected final List<T> ads;
    private final AdLoadViewBuildLinstener<T> buildLinstener;

    public AdLoadAdapter(RollPagerView rollPagerView, List<T> ads, AdLoadViewBuildLinstener<T> buildLinstener) {
        this.rollPagerView = rollPagerView;
        this.ads = ads;
        this.buildLinstener = buildLinstener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so RollPagerView posts no turns.
        return ads == null ? 0 : ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so the pager matches a page
        // by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view is built again each time the pager instantiates a page; nothing is cached here.
        View view = buildLinstener.buildView(ads.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    public interface AdLoadViewBuildLinstener<T> {
        View buildView(T ad);
    }
}
