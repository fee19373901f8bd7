/*
 * Does the same as the background listener, but for the progress layout. Whichever of the two
 * listeners fires second sees the other width above zero and triggers setProgress.
 */
package com.alnevex.nutil.control.progress;

import android.os.Build;
import android.view.ViewTreeObserver;

final class IconProgressMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final IconRoundCornerProgressBar bar;

    IconProgressMeasureListener(IconRoundCornerProgressBar bar) {
      this.bar = bar;
    }

    @Override
    public final void onGlobalLayout() {
      this.bar.progressLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      if (Build.VERSION.SDK_INT >= 11)
        this.bar.progressWidth = this.bar.progressLayout.getMeasuredWidth();
      else
        this.bar.progressWidth = this.bar.progressLayout.getWidth();
      if (this.bar.backgroundWidth > 0) {
        this.bar.setProgress(this.bar.progress);
      }
    }
  }
