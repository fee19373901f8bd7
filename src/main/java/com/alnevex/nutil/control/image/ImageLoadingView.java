/*
 * ImageView that draws a loading ring in place of the image while it has no drawable. Ring radius,
 * stroke width, colors, background and autosize come from the ImageLoadingView styleable
 * attributes, each falling back to the value already in its TickProgressOption. One stroke paint
 * is reused for both circles. Once a drawable is set, normal ImageView drawing takes over.
 */
package com.alnevex.nutil.control.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alnevex.nutil.control.progress.TickProgressOption;
import com.alnevex.until.R;

/**
 * 图片加载控件：图片未到时画加载圆环（样式同 TickProgressBar，属性 ImageLoadingView），图片到后显示图片
 */
public class ImageLoadingView extends ImageView {
    private final TickProgressOption option = new TickProgressOption();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageLoadingView(Context context) {
        this(context, null);
    }

    public ImageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray must be recycled after reading, as done below.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageLoadingView, 0, 0);
        option.ringRadius = attributes.getDimension(R.styleable.ImageLoadingView_img_ringradius, option.ringRadius);
        option.mStrokeWidth = attributes.getDimension(R.styleable.ImageLoadingView_img_strokeWidth, option.mStrokeWidth);
        option.circleColor = attributes.getColor(R.styleable.ImageLoadingView_img_circleColor, option.circleColor);
        option.ringColor = attributes.getColor(R.styleable.ImageLoadingView_img_ringColor, option.ringColor);
        option.backgroundColor = attributes.getColor(R.styleable.ImageLoadingView_img_backgroupColor, option.backgroundColor);
        option.autoSize = attributes.getBoolean(R.styleable.ImageLoadingView_img_autosize, option.autoSize);
        attributes.recycle();
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        // No image yet: the loading ring, sized from the shorter side when autosize is on.
        float radius = option.ringRadius;
        float stroke = option.mStrokeWidth;
        if (option.autoSize) {
            // Example for a 200x100 view: radius 100/2*0.8 = 40 and stroke 40/15 ≈ 2.67, and the
            // stroke never falls below 1 pixel.
            radius = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
            stroke = Math.max(1, radius / 15f);
        }
        // Fills the whole clip with the background color before the circles are drawn.
        canvas.drawColor(option.backgroundColor);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(option.circleColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
        ringPaint.setStrokeWidth(stroke / 2f);
        ringPaint.setColor(option.ringColor);
        // The inner circle sits one full stroke inside the outer one, so with radius 40 and stroke
        // 2.67 it has radius about 37.3.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - stroke, ringPaint);
    }
}
