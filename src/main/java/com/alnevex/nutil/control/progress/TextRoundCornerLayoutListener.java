/*
 * Runs once after the background's first layout pass. It takes the measured width minus the room
 * kept for the label and fixes the background size. It then clamps progress to 0..max and sizes
 * the fill from it. When autoTextChange is set, it also shows the value followed by textUnit.
 */
package com.alnevex.nutil.control.progress;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.text.NumberFormat;

final class TextRoundCornerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TextRoundCornerProgressBar bar;

    TextRoundCornerLayoutListener(TextRoundCornerProgressBar bar) {
      this.bar = bar;
    }

    @Override
    public final void onGlobalLayout() {
      this.bar.backgroundLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      if (Build.VERSION.SDK_INT >= 11) {
        // textWidth is subtracted so the bar and its label share the measured width; for example,
        // 400 measured minus the default 100 leaves 300 for the background.
        this.bar.backgroundWidth = (this.bar.backgroundLayout.getMeasuredWidth() - this.bar.textWidth);
        this.bar.backgroundHeight = this.bar.backgroundLayout.getMeasuredHeight();
      }
      else
      {
        this.bar.backgroundWidth = (this.bar.backgroundLayout.getWidth() - this.bar.textWidth);
        this.bar.backgroundHeight = this.bar.backgroundLayout.getHeight();
      }
      if (this.bar.backgroundHeight == 0) {
        // The fallback height is 30 dp; at 320 dpi this is 30 * (320 / 160) = 60 px.
        this.bar.backgroundHeight = (int)this.bar.dpToPx(30.0F);
      }

      ViewGroup.LayoutParams backgroundLayoutParams = this.bar.backgroundLayout.getLayoutParams();
      backgroundLayoutParams.width = this.bar.backgroundWidth;
      backgroundLayoutParams.height = this.bar.backgroundHeight;
      this.bar.backgroundLayout.setLayoutParams(backgroundLayoutParams);

      TextRoundCornerProgressBar bar =this.bar;
      float progress = bar.progress;
      if (progress > bar.max)
        progress = bar.max;

      progress = progress < 0.0F ? 0.0F : progress;

      bar.progress = progress;

      float progressRate = bar.max / progress;
      ViewGroup.LayoutParams progressLayoutParams = bar.progressLayout.getLayoutParams();
      // The same rate formula as the plain bar: with 300 wide, padding 5, max 100 and progress 50,
      // the rate is 2 and the fill is 290 / 2 = 145 px.
      progressLayoutParams.width = (int)((bar.backgroundWidth - bar.padding * 2) / progressRate);
      bar.progressLayout.setLayoutParams(progressLayoutParams);

      if (!bar.initialized)
        bar.progressPending = true;

      if (bar.autoTextChange)
      {
        // Whole values print without a fraction, so 40.0 becomes "40" while 40.5 stays "40.5". The
        // unit follows after a space.
        String progressText = progress%1==0?(int)progress+"":String.valueOf(progress);
        NumberFormat nf=NumberFormat.getInstance();
        nf.format(progress);
        bar.textView.setText(progressText+" "+bar.textUnit);
      }
    }
  }
