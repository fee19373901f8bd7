/*
 * A flipper that shows the factory's item views one at a time, changing every 3000 ms with a 500
 * ms slide. The new item enters from one height below, and the old one leaves one height upward.
 * setMarqueeFactory removes the current children and adds every holder's view at full size in list
 * order.
 */
package com.alnevex.xxtuincom.widget.MarqueenTextView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * 上下滚动的跑马灯：依次翻出工厂生成的条目
 */
public class SimpleMarqueeView extends ViewFlipper {

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own size, so 1f is one full height.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<?, ?> factory) {
        removeAllViews();
        for (MarqueeFactory.ViewHolder<?, ?> holder : factory.holders) {
            addView(holder.view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
