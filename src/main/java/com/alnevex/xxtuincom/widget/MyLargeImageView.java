/*
 * Draws one drawable across the whole scrollable area and pans it, together with the child views
 * laid out by RelativeLayout, by moving the view's scroll offset. onInterceptTouchEvent takes over
 * a gesture once the finger passes the touch slop. From then on onTouchEvent turns each move into
 * a clamped scroll. Taps that stay within the slop reach the children.
 */
package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * 大图浏览：显示一张比屏幕大的图片（android:src），可拖动查看；子View按图片像素乘以mScale的位置摆放在图上，随图片一起移动
 */
public class MyLargeImageView extends RelativeLayout {

    /**
     * View pixels per image pixel; the image is drawn for a screen of density 3.
     */
    public float mScale;
    /**
     * Width of the scaled image in view pixels.
     */
    public int mContentWidth;
    private int mContentHeight;
    private Drawable mImage;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public MyLargeImageView(Context context) {
        this(context, null);
    }

    public MyLargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this the image would never be painted.
        setWillNotDraw(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        mImage = a.getDrawable(0);
        a.recycle();
        // At density 2 the scale is 2/3, so an image with intrinsic width 900 gets mContentWidth
        // (int)(900 × 0.6667) = 600.
        mScale = getResources().getDisplayMetrics().density / 3f;
        if (mImage != null) {
            mContentWidth = (int) (mImage.getIntrinsicWidth() * mScale);
            mContentHeight = (int) (mImage.getIntrinsicHeight() * mScale);
            mImage.setBounds(0, 0, mContentWidth, mContentHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mImage != null) {
            mImage.draw(canvas);
        }
    }

    /**
     * Scrolls within the image, in view pixels: x counts leftwards from the image's right edge to
     * the view's right edge, y downwards from the image's top to the view's top.
     */
    public void scrollImageTo(int x, int y) {
        // Converts the right-edge-based x into a left scroll offset. Example: content 1000 wide,
        // view 400 and x = 100 give left 1000 − 100 − 400 = 500.
        scrollToClamped(mContentWidth - x - getWidth(), y);
    }

    private void scrollToClamped(int left, int top) {
        // Keeps the view inside the image. When the image is smaller than the view the upper bound
        // is negative, and max(0, …) pins the scroll at 0.
        scrollTo(Math.max(0, Math.min(left, mContentWidth - getWidth())),
                Math.max(0, Math.min(top, mContentHeight - getHeight())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = ev.getX();
            mDownY = mLastY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mDragging = Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop;
        }
        // Returning true takes the gesture from the children. The first move then reaches
        // onTouchEvent measured from the down point stored here.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                // Claims the down when no child took it; without this no move events would follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left (mLastX greater than x) raises scrollX, so the content
                // follows the finger.
                scrollToClamped(getScrollX() + (int) (mLastX - event.getX()), getScrollY() + (int) (mLastY - event.getY()));
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
