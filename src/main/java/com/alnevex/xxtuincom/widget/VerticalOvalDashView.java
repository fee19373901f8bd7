/*
 * Draws a vertical dotted orange line down the centre of the view. A fill paint with a
 * PathDashPathEffect stamps a small circle at fixed steps along the line. onMeasure stores the
 * measured width and height, and onDraw uses them for the line's position and length.
 */
package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * 功能描述：虚线
 */

public class VerticalOvalDashView extends View {

    private Path mDashPath;
    private Paint mPaint;
    private Rect mRect;
    private int defaultSize = 100;
    private int mWidth;
    private int mHeight;

    public VerticalOvalDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setLayerType exists from API 11; the software layer makes the software renderer draw the
        // path-dash effect.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float outStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);
        float radiusInterval = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm);
        float dashStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);

        // 创建画笔对象
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#FD7B2D"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        //创建虚线 点的样式
        mDashPath = new Path();
        // A 4 px radius circle (raw pixels, not dp) centred on the origin. The effect below stamps
        // it every 18 px with phase 0, so each dot is 8 px wide with a 10 px gap.
        mDashPath.addCircle(0, 0, 4, Path.Direction.CCW);
        //以圆点路径作为虚线效果 创建出来是个散点
        mPaint.setPathEffect(new PathDashPathEffect(mDashPath, 18, 0, PathDashPathEffect.Style.ROTATE));
        mRect = new Rect();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mRect keeps the layout bounds in the parent's coordinates.
        mRect.left = left;
        mRect.top = top;
        mRect.right = right;
        mRect.bottom = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line starts at y = 8, so the first dot's top edge sits at 4 rather than being cut by
        // the view's top. x is mWidth / 2 in integer division, e.g. width 9 gives x = 4.
        int y = 8;
        canvas.drawLine(mWidth / 2, y, mWidth / 2, mHeight + y, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stored for onDraw, which reads mWidth and mHeight rather than getWidth().
        mWidth = measureSize(widthMeasureSpec);
        mHeight = measureSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * 测量绘图公用方法
     */
    private int measureSize(int measureSpec) {
        // EXACTLY takes the spec size. AT_MOST caps the 100 px default: AT_MOST 60 gives 60,
        // AT_MOST 300 gives 100. UNSPECIFIED keeps 100.
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

}
