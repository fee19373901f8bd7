/*
 * Waits for the first layout pass of the bar's background and records its width. It calls
 * setProgress only when the progress layout's width is already known, so the fill is sized against
 * real widths.
 */
package com.alnevex.nutil.control.progress;

import android.os.Build;
import android.view.ViewTreeObserver;

final class IconBackgroundMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final IconRoundCornerProgressBar bar;

    IconBackgroundMeasureListener(IconRoundCornerProgressBar bar) {
      this.bar = bar;
    }

    @Override
    public final void onGlobalLayout() {
      // Removed first so the listener runs once; later layout passes leave backgroundWidth
      // unchanged.
      this.bar.backgroundLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      if (Build.VERSION.SDK_INT >= 11)
        this.bar.backgroundWidth = this.bar.backgroundLayout.getMeasuredWidth();
      else
        this.bar.backgroundWidth = this.bar.backgroundLayout.getWidth();
      if (this.bar.progressWidth > 0) {
        this.bar.setProgress(this.bar.progress);
      }
    }
  }
