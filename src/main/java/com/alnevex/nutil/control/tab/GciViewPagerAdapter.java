/*
 * PagerAdapter whose pages are the ready-made views in a ViewPagerModel list. A page is added to
 * the pager in instantiateItem and removed in destroyItem, and each view serves as its own page
 * key.
 */
package com.alnevex.nutil.control.tab;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以 ViewPagerModel 列表为页面的 ViewPager 适配器
 */
public class GciViewPagerAdapter extends PagerAdapter {
    private final List<ViewPagerModel> models;

    public GciViewPagerAdapter(List<ViewPagerModel> models) {
        this.models = models;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for one.
        return models == null ? 0 : models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = models.get(position).view;
        // A page view can be attached to one parent only.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
