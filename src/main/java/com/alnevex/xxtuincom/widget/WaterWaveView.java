package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws fading circles that grow from the view's centre. WaterWaveRunnable adds ripples to
 * mRipples; each ripple only records its creation time. onDraw derives each ripple's radius from
 * its age, fades it as it grows, drops it after mDuration, and asks for another frame 10 ms later
 * while any remain.
 */
public class WaterWaveView extends View {

    // 一次波纹的总时长
    public long mDuration = 2000;
    // 生成新波纹的间隔(毫秒)
    int mSpeed = 500;
    // 最大半径占视图较短边一半的比例
    private float mRadiusRatio = 0.85F;
    private boolean mRadiusFixed;
    private float mEndRadius;
    private float mStartRadius;
    // 正在扩散的波纹
    public List<WaterWaveRipple> mRipples = new ArrayList<>();
    long mLastSpawnTime;
    public boolean mIsRunning;
    public Runnable mWaveRunnable = new WaterWaveRunnable(this);
    public Interpolator mInterpolator = new LinearInterpolator();
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaterWaveView(Context context) {
        super(context);
    }

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!mRadiusFixed) {
            // Skipped when mRadiusFixed is set. E.g. a 400x300 view gives 300 * 0.85 / 2 = 127.5
            // px.
            mEndRadius = Math.min(w, h) * mRadiusRatio / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Iterator<WaterWaveRipple> iterator = mRipples.iterator(); iterator.hasNext();) {
            WaterWaveRipple rip = iterator.next();
            float radius = rip.getRadius();
            if ((System.currentTimeMillis() - rip.mCreateTime) < mDuration) { // 未超过时长的波纹继续绘制, 同时设定透明度
                // With the linear interpolator, alpha falls in step with growth: halfway from
                // start to end radius gives 255 - 127.5, cast to 127.
                mPaint.setAlpha((int) (255.0F - mInterpolator.getInterpolation((rip.getRadius() - mStartRadius) / (mEndRadius - mStartRadius)) * 255.0F));
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, mPaint);
            } else { // 超过了耗时,就清除当前这个Rip
                // Removal goes through the iterator, because changing mRipples directly during the
                // loop would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
        if (mRipples.size() > 0) {
            // Once every ripple has expired, redrawing stops until a new ripple invalidates the
            // view.
            postInvalidateDelayed(10);
        }
    }


    final class WaterWaveRipple {
        long mCreateTime = System.currentTimeMillis();
        final float getRadius() {
            // Age over duration, e.g. 1000 ms of 2000 gives 0.5, so a linear interpolator puts the
            // radius midway between start and end.
            float ratio = (System.currentTimeMillis() - mCreateTime) * 1f / mDuration;
            return mStartRadius + (mEndRadius - mStartRadius) * mInterpolator.getInterpolation(ratio);
        }
    }
}
