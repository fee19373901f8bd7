/*
 * Runs once after the background layout's first layout pass and captures its size. If the measured
 * height is zero it substitutes a fallback, then writes the height into the layout params. It then
 * clamps progress to 0..max and sizes the progress layout's width as a fraction of the padded
 * background width.
 */
package com.alnevex.nutil.control.progress;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

final class RoundCornerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RoundCornerProgressBar bar;

    RoundCornerLayoutListener(RoundCornerProgressBar bar) {
      this.bar = bar;
    }

    @Override
    public final void onGlobalLayout() {

      this.bar.backgroundLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

      if (Build.VERSION.SDK_INT >= 11)
      {
        this.bar.backgroundWidth = this.bar.backgroundLayout.getMeasuredWidth();
        this.bar.backgroundHeight = this.bar.backgroundLayout.getMeasuredHeight();
      }
      else
      {
        this.bar.backgroundWidth = this.bar.backgroundLayout.getWidth();
        this.bar.backgroundHeight = this.bar.backgroundLayout.getHeight();
      }
      // A zero measured height is replaced by the value returned from access$32700 before it is
      // stored in the params below.
      if (this.bar.backgroundHeight == 0) {
        this.bar.backgroundHeight = (int)RoundCornerProgressBar.access$32700(this.bar);
      }

      LinearLayout.LayoutParams backgroundLayoutParams = (LinearLayout.LayoutParams)this.bar.backgroundLayout.getLayoutParams();
      backgroundLayoutParams.height = this.bar.backgroundHeight;
      this.bar.backgroundLayout.setLayoutParams(backgroundLayoutParams);

      float progress = bar.progress;
      if (progress > bar.max)
        progress = bar.max;

      progress = progress < 0.0F ? 0.0F : progress;

      bar.progress = progress;

      // The fill width is (backgroundWidth - 2*padding) / (max / progress). For example, width
      // 210, padding 5, max 100 and progress 25 give a rate of 4 and a width of 200 / 4 = 50 px. A
      // progress of 0 gives an infinite rate, so the width becomes 0.
      float progressRate = bar.max / progress;
      LinearLayout.LayoutParams progressLayoutParams = (LinearLayout.LayoutParams)bar.progressLayout.getLayoutParams();
      progressLayoutParams.width = (int)((bar.backgroundWidth - bar.padding * 2) / progressRate);
      bar.progressLayout.setLayoutParams(progressLayoutParams);

      if (!bar.initialized)
        bar.progressPending = true;
    }
  }
