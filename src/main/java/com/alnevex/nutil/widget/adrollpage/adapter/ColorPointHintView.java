/*
 * Draws one dot per page in a row centred across its width, and colours the dot of the current
 * page. setCurrent stores the count and the current index, then requests a redraw.
 */
package com.alnevex.nutil.widget.adrollpage.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 轮播页码指示点：当前页的点用给定颜色，其余为半透明白色
 */
public class ColorPointHintView extends View {
    private final int focusColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private int count;
    private int current;

    public ColorPointHintView(Context context, int focusColor) {
        super(context);
        this.focusColor = focusColor;
        // The radius is 3 dp in pixels: at density 2 that gives 6 px.
        dotRadius = 3 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * @param count   页数
     * @param current 当前页
     */
    public void setCurrent(int count, int current) {
        this.count = count;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is six radii, three dot diameters; at density 2 that is 36 px.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (dotRadius * 6));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres are four radii apart, which leaves two radii of space between neighbouring dots.
        float gap = dotRadius * 4;
        // Centres the row. For a width of 300, a radius of 6 and 3 dots: gap 24, x = (300 − 48) /
        // 2 = 126, and the dots sit at 126, 150 and 174. A count of 0 draws nothing.
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // A current index outside 0..count−1 leaves every dot in the dim colour.
            paint.setColor(i == current ? focusColor : Color.argb(0x99, 0xff, 0xff, 0xff));
            canvas.drawCircle(x + i * gap, y, dotRadius, paint);
        }
    }
}
