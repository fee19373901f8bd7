/*
 * Puts a view into a loading state and back. show or showWithColor installs a spinning
 * LoadingDrawable as the view's background, blanks its image or text and disables it, and restore
 * undoes these steps. The image and text to bring back are captured once in the constructor, so
 * changes made to the view between construction and show are lost on restore. destroy stops the
 * drawable, drops it and clears the background.
 */
package com.alnevex.xxtuincom.widget;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.loading.LoadingDrawable;
import com.alnevex.xxtuincom.widget.loading.render.SimpleMaterialLoadingRenderer;

public class LoadingDrawableUtil {
    private View view;
    private LoadingDrawable loadingDrawable;
    private CharSequence text;
    private Drawable originalDrawable;

    public LoadingDrawableUtil(View view) {
        this.view = view;
        if (view instanceof ImageView) {
            originalDrawable = ((ImageView) view).getDrawable();
        }
        if (view instanceof TextView) {
            text = ((TextView) view).getText();
        }
    }

    public final void show() {
        @ColorInt int color = view.getResources().getColor(R.color.color_ffffff);
        // The drawable is built once and reused, so only the call that builds it chooses the
        // colour and stroke: show followed by showWithColor keeps the color_ffffff spinner.
        if (loadingDrawable == null) {
            SimpleMaterialLoadingRenderer.Builder builder = new SimpleMaterialLoadingRenderer.Builder(view.getContext());
            builder.mColor = color;
            SimpleMaterialLoadingRenderer renderer = builder.create();
            loadingDrawable = new LoadingDrawable(renderer);
            // Hands the current background to the drawable; restore later sets the view's
            // background from loadingDrawable.backgroundDrawable.
            loadingDrawable.setBackgroundDrawable(view.getBackground());
        }
        view.setBackgroundDrawable(loadingDrawable);
        // Disabled so that the view ignores taps until restore.
        view.setEnabled(false);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof TextView) {
            ((TextView) view).setText(null);
        }
        loadingDrawable.start();
    }

    public final void showWithColor(@ColorInt int color) {
        if (loadingDrawable == null) {
            SimpleMaterialLoadingRenderer.Builder builder = new SimpleMaterialLoadingRenderer.Builder(view.getContext());
            builder.mColor = color;
            // Only this path sets a stroke width of 3; show keeps the builder's default.
            builder.mStrokeWidth = 3;
            SimpleMaterialLoadingRenderer renderer = builder.create();
            loadingDrawable = new LoadingDrawable(renderer);
            loadingDrawable.setBackgroundDrawable(view.getBackground());
        }
        view.setBackgroundDrawable(loadingDrawable);
        view.setEnabled(false);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof TextView) {
            ((TextView) view).setText(null);
        }
        loadingDrawable.start();
    }

    public final boolean restore() {
        boolean result = false;
        // Does nothing unless the drawable is running, so a second restore, or one after destroy,
        // returns false.
        if (loadingDrawable != null && loadingDrawable.isRunning()) {
            loadingDrawable.stop();
            view.setBackgroundDrawable(loadingDrawable.backgroundDrawable);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(originalDrawable);
            }
            // The text is put back only if nothing replaced it during loading.
            if (view instanceof TextView && TextUtils.isEmpty(((TextView) view).getText())) {
                ((TextView) view).setText(text);
            }
            view.setEnabled(true);
            result = true;
        }
        return result;
    }

    public final void destroy() {
        if (loadingDrawable != null) {
            loadingDrawable.stop();
            loadingDrawable = null;
            // Removes the background outright instead of restoring it, and leaves the view's
            // enabled state, image and text unchanged.
            view.setBackgroundDrawable(null);
        }
    }
}
