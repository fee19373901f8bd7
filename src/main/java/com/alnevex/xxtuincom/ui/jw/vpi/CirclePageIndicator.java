package com.alnevex.xxtuincom.ui.jw.vpi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.alnevex.xxtuincom.ui.jw.leftmenu.LeftMenu;

/**
 * A row of dots, one per page of mViewPager: every dot is filled with pageFillPaint and ringed with
 * strokePaint, the current page's dot is filled with fillPaint. Page changes are handed on to
 * pageChangeListener; starting to drag the pages closes the left menu.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * The page shown last, kept across activities so a new pager starts there.
     */
    public static int currentItem;

    public ViewPager mViewPager;
    public LeftMenu.IfaceLeftMenu leftMenuCallback;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pageFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(radius / 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        float spacing = radius * 3;
        float x = (getWidth() - spacing * (count - 1)) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++, x += spacing) {
            canvas.drawCircle(x, y, radius, i == currentItem ? fillPaint : pageFillPaint);
            canvas.drawCircle(x, y, radius, strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING && leftMenuCallback != null) {
            leftMenuCallback.requestClose();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
