/*
 * Paints a rounded rectangle the size of the whole view before the normal text drawing. The 10 dp
 * padding keeps the text off the curved edges.
 */
package com.alnevex.xxtuincom.widget.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 气泡文本：文字画在圆角气泡里
 */
public class BubbleTextView extends AppCompatTextView {

    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBubbleRect = new RectF();
    private final float mRadius;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 8 * density;
        int padding = (int) (10 * density);
        // Overrides any padding from XML attributes.
        setPadding(padding, padding, padding, padding);
        mBubblePaint.setColor(0xFFE3F2FD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset from the current size on every draw, so the bubble follows any resize.
        mBubbleRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mBubbleRect, mRadius, mRadius, mBubblePaint);
        // Called last so the text lands on top of the bubble.
        super.onDraw(canvas);
    }
}
