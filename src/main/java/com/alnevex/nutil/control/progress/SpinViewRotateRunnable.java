/*
 * Each run advances the angle by 30 degrees and wraps it below 360, then redraws. It reposts
 * itself after frameDelay for as long as running is true.
 */
package com.alnevex.nutil.control.progress;

final class SpinViewRotateRunnable implements Runnable {
    final SpinView view;

    SpinViewRotateRunnable(SpinView view) {
      this.view = view;
    }

    @Override
    public final void run() {
      this.view.angle = (this.view.angle + 30.0F);
      this.view.angle = (this.view.angle < 360.0F ? this.view.angle : this.view.angle - 360.0F);
      this.view.invalidate();
      if (this.view.running)
        this.view.postDelayed(SpinViewRotateRunnable.this, this.view.frameDelay);
    }
  }
