/*
 * Shows ads as pages of a ViewPager in a translucent dialog, with a close button underneath.
 * showAd checks that there are ads and that the activity is not finishing, then shows at once. The
 * exception is when showOnResume is set and the activity is a LifecycleOwner that is not yet
 * resumed: then it registers a ResumeObserver that calls showDialog on the next resume. showDialog
 * builds fresh page views through the OnAdViewBuildListener on every call. It stores the new
 * dialog in the shared dialog field, which AdClickListener reads at click time.
 */
package com.alnevex.nutil.widget.adInfo;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.nutil.DensityUtil;
import com.alnevex.nutil.control.tab.GciViewPagerAdapter;
import com.alnevex.nutil.control.tab.ViewPagerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告弹框：每条广告一页（页面由 OnAdViewBuildListener 生成），点击页面交给 onImageClickListener
 */
public class AdManager<T> {
    private final Activity activity;
    private final List<T> ads;
    private final OnAdViewBuildListener viewBuildListener;
    /** 返回键和点击外部是否关闭弹框 */
    public boolean cancelable = false;
    /** 为 true 时，Activity 尚未进入前台则等到 onResume 再显示 */
    public boolean showOnResume = false;
    /** 点击广告时回调，参数为该条广告 */
    public OnImageClickListener onImageClickListener;
    /**
     * Replaced by each showDialog call and null until the first one.
     */
    Dialog dialog;

    public AdManager(Activity activity, List<T> ads, OnAdViewBuildListener viewBuildListener) {
        this.activity = activity;
        this.ads = ads;
        this.viewBuildListener = viewBuildListener;
    }

    /**
     * 显示广告弹框；没有广告或 Activity 已结束时不显示
     */
    public void showAd() {
        if (ads == null || ads.isEmpty() || activity.isFinishing()) {
            return;
        }
        // If the activity is not a LifecycleOwner, showOnResume has no effect and the dialog shows
        // immediately.
        if (showOnResume && activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                // Each call made while not resumed adds another observer. On resume the first
                // observer shows the dialog, and the isShowing check in showDialog stops the
                // others from opening a second one.
                lifecycle.addObserver(new ResumeObserver(this, lifecycle));
                return;
            }
        }
        showDialog();
    }

    void showDialog() {
        // Checked again because a deferred call can arrive after the activity has started
        // finishing.
        if (activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        List<ViewPagerModel> pages = new ArrayList<>();
        for (T ad : ads) {
            ViewPagerModel page = new ViewPagerModel();
            // buildView must return a non-null view, since a click listener is set on it next.
            page.view = viewBuildListener.buildView(ad);
            page.view.setOnClickListener(new AdClickListener(this, ad));
            pages.add(page);
        }
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new GciViewPagerAdapter(pages));

        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dipToPx(activity, 10);
        close.setPadding(padding, padding, padding, padding);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // The pager gets a fixed height of 400dp, and the close button takes its natural height
        // below it.
        content.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dipToPx(activity, 400)));
        content.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(content);
        // cancelable is read here, so changing it later does not affect a dialog that is already
        // shown.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        close.setOnClickListener(new CloseClickListener(dialog));
        dialog.show();
    }

    public interface OnImageClickListener {
        void onImageClick(Object ad);
    }

    public interface OnAdViewBuildListener {
        View buildView(Object ad);
    }

    static final class AdClickListener implements View.OnClickListener {
        final AdManager<?> manager;
        final Object ad;

        AdClickListener(AdManager<?> manager, Object ad) {
            this.manager = manager;
            this.ad = ad;
        }

        @Override
        public void onClick(View v) {
            // Uses the manager's current dialog at click time and dismisses it even when no click
            // listener is set.
            manager.dialog.dismiss();
            if (manager.onImageClickListener != null) {
                manager.onImageClickListener.onImageClick(ad);
            }
        }
    }

    static final class CloseClickListener implements View.OnClickListener {
        final Dialog dialog;

        CloseClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Dismisses the dialog it was created with rather than reading the manager's field.
            dialog.dismiss();
        }
    }

    /**
     * Shows the dialog at the activity's next resume, once.
     */
    static final class ResumeObserver implements LifecycleObserver {
        final AdManager<?> manager;
        final Lifecycle lifecycle;

        ResumeObserver(AdManager<?> manager, Lifecycle lifecycle) {
            this.manager = manager;
            this.lifecycle = lifecycle;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void onResume() {
            // Removed first so later resumes do not show the dialog again.
            lifecycle.removeObserver(this);
            manager.showDialog();
        }
    }
}
