/*
 * Shows pages from a PagerAdapter in a full-size ViewPager and turns to the next page by itself. A
 * single posted runnable drives the turns: restartPlay cancels any pending turn and posts a new
 * one only when the delay is positive and there are at least two pages. Each turn moves one page
 * and calls restartPlay again, so turns keep coming until the view is detached. A page-change
 * listener keeps the optional dot hint in step whether the page turned on its own or by a swipe.
 */
package com.alnevex.nutil.widget.adrollpage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alnevex.nutil.widget.adrollpage.adapter.ColorPointHintView;

/**
 * 自动轮播的广告栏：内含 ViewPager（mViewPager），每 playDelay 毫秒翻到下一页，末页后回到首页；
 * 可在底部显示页码指示点（setHintView）
 */
public class RollPagerView extends FrameLayout {
    public ViewPager mViewPager;
    int playDelay = 3000;
    ColorPointHintView hintView;
    /**
     * One shared instance, so removeCallbacks in restartPlay and onDetachedFromWindow can find and
     * cancel the turn that is waiting.
     */
    final Runnable playRunnable = new RollPlayRunnable(this);

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // The listener refreshes the hint on every selection, both automatic turns and user
        // swipes.
        mViewPager.addOnPageChangeListener(new RollPageChangeListener(this));
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        updateHint();
        // The timer restarts, so the new adapter's first turn waits a full playDelay.
        restartPlay();
    }

    /**
     * 设置自动播放间隔（毫秒）
     */
    public void setPlayDelay(int delay) {
        playDelay = delay;
        // A delay of zero or less cancels the pending turn and posts none, which stops auto-play.
        restartPlay();
    }

    public void setHintView(ColorPointHintView hint) {
        // The old hint is removed first, so no more than one hint view is ever in the layout.
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = hint;
        if (hint != null) {
            // It is added after the pager, so FrameLayout draws it on top of the pages, along the
            // bottom edge.
            addView(hint, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
            updateHint();
        }
    }

    int getPageCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    void updateHint() {
        if (hintView != null) {
            hintView.setCurrent(getPageCount(), mViewPager.getCurrentItem());
        }
    }

    void restartPlay() {
        // Cancelling first keeps at most one turn pending; without it, calls from setAdapter,
        // setPlayDelay and attach would stack posts and the pages would turn faster.
        removeCallbacks(playRunnable);
        if (playDelay > 0 && getPageCount() > 1) {
            postDelayed(playRunnable, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Turns stop while the view is off-screen; onAttachedToWindow schedules them again.
        removeCallbacks(playRunnable);
        super.onDetachedFromWindow();
    }

    static final class RollPlayRunnable implements Runnable {
        final RollPagerView view;

        RollPlayRunnable(RollPagerView view) {
            this.view = view;
        }

        @Override
        public void run() {
            int count = view.getPageCount();
            if (count > 1) {
                // With 3 pages and current item 2, next is (2 + 1) % 3 = 0, the first page.
                int next = (view.mViewPager.getCurrentItem() + 1) % count;
                // Wrapping back to the first page jumps without the scroll animation.
                view.mViewPager.setCurrentItem(next, next != 0);
            }
            // This runs even when the count dropped below 2; restartPlay then posts nothing and
            // auto-play stops.
            view.restartPlay();
        }
    }

    static final class RollPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        final RollPagerView view;

        RollPageChangeListener(RollPagerView view) {
            this.view = view;
        }

        @Override
        public void onPageSelected(int position) {
            view.updateHint();
        }
    }
}
