/*
 * Binds the fragment_main layout, a scroll-view root holding search history, a roll pager,
 * weather, a notice marquee, a recycler list and a favourite-route panel with wait times, to
 * twenty-two typed view fields. The static viewIdMap numbers twenty-one view ids in slots 1 to 21,
 * in the order listed. The constructor takes each view from the matching slot of a 22-slot array,
 * with the root in slot 0. bind must check the tag before construction, and the constructor clears
 * that tag afterward. The rebind cycle sets no values: it only sets and clears bit 0x1.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnevex.nutil.widget.adrollpage.RollPagerView;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.MarqueenTextView.SimpleMarqueeView;

public class FragmentMainBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    @NonNull
    public final RollPagerView rollPager;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final ImageView iconBus;
    @NonNull
    public final ImageView modeIcon;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final LinearLayout collectLayout;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout waitTimeLayout;
    @NonNull
    public final SimpleMarqueeView marqueeView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout collectRelativeLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView allCollectText;
    @NonNull
    public final TextView busToText;
    @NonNull
    public final TextView fenText;
    @NonNull
    public final TextView historySearchText;
    @NonNull
    public final TextView routeNameText;
    @NonNull
    public final TextView waitStationsCountText;
    @NonNull
    public final TextView waitTimeMinText;
    @NonNull
    public final TextView weatherTempText;

    /**
     * Zero means clean. The constructor's invalidateAll replaces the initial -1 with 0x1, so a
     * binding pass only ever sees 0x1 or 0.
     */
    private long dirtyFlags = -1;

    private FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Array length 22 matches the highest slot, 21, plus one. Casts depend on slot types. For
        // example, R.id.adRollPager maps to 5, so bindings[5] becomes RollPagerView.
        // R.id.tv_wait_time_min maps to 18, so bindings[18] becomes waitTimeMinText, a TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap);
        this.rollPager = (RollPagerView) bindings[5];
        this.historyLayout = (LinearLayout) bindings[4];
        this.horizontalScrollView = (HorizontalScrollView) bindings[3];
        this.iconBus = (ImageView) bindings[14];
        this.modeIcon = (ImageView) bindings[1];
        this.weatherIcon = (ImageView) bindings[6];
        this.collectLayout = (LinearLayout) bindings[12];
        this.noticeLayout = (LinearLayout) bindings[9];
        this.searchLayout = (LinearLayout) bindings[8];
        this.waitTimeLayout = (LinearLayout) bindings[17];
        this.marqueeView = (SimpleMarqueeView) bindings[10];
        this.recycler = (RecyclerView) bindings[11];
        this.collectRelativeLayout = (RelativeLayout) bindings[13];
        this.scrollView = (ScrollView) bindings[0];
        // Removes the layout tag string once the root is resolved. After that, bind on this view
        // throws because its tag no longer matches.
        scrollView.setTag(null);
        this.allCollectText = (TextView) bindings[21];
        this.busToText = (TextView) bindings[16];
        this.fenText = (TextView) bindings[19];
        this.historySearchText = (TextView) bindings[2];
        this.routeNameText = (TextView) bindings[15];
        this.waitStationsCountText = (TextView) bindings[20];
        this.waitTimeMinText = (TextView) bindings[18];
        this.weatherTempText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the rebind is requested without holding the
        // lock on this.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            // Reports true from construction or any invalidateAll until executeBindings resets the
            // flags.
            return dirtyFlags != 0;
        }
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only the tag is checked here. A root of the wrong class would instead fail the
        // ScrollView cast of slot 0 in the constructor.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }

    static {
        // Slots are contiguous from 1 to 21, with no gaps or repeats. Adding a view means taking
        // slot 22, growing the array length to 23 and adding its cast.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_mode, 1);
        viewIdMap.put(R.id.tv_history_search, 2);
        viewIdMap.put(R.id.horizontalScrollView, 3);
        viewIdMap.put(R.id.history_layout, 4);
        viewIdMap.put(R.id.adRollPager, 5);
        viewIdMap.put(R.id.iv_weather, 6);
        viewIdMap.put(R.id.tv_wea_temp, 7);
        viewIdMap.put(R.id.layout_search, 8);
        viewIdMap.put(R.id.layout_notice, 9);
        viewIdMap.put(R.id.marqueeView, 10);
        viewIdMap.put(R.id.recycler, 11);
        viewIdMap.put(R.id.layout_collect, 12);
        viewIdMap.put(R.id.rl_collect, 13);
        viewIdMap.put(R.id.iv_icon_bus, 14);
        viewIdMap.put(R.id.tv_route_name, 15);
        viewIdMap.put(R.id.tv_bus_to, 16);
        viewIdMap.put(R.id.layout_wait_time, 17);
        viewIdMap.put(R.id.tv_wait_time_min, 18);
        viewIdMap.put(R.id.tv_fen, 19);
        viewIdMap.put(R.id.tv_wait_stations_count, 20);
        viewIdMap.put(R.id.tv_all_collect, 21);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {

        // The super call passes 0 observed fields, so no local field id can reach this method. It
        // always returns false.
        return false;
    }

    @Override
    protected final void executeBindings() {

        synchronized (this) {
            // Only marks the binding clean, since nothing is bound.
            this.dirtyFlags = 0;
        }
    }
}
