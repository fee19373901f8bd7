/*
 * Spawn loop for WaterWaveView. While mIsRunning is true, each run adds a ripple if at least
 * mSpeed ms have passed since the last one, invalidates the view, and reposts itself mSpeed ms
 * later. Clearing mIsRunning ends the loop after the current run.
 */
package com.alnevex.xxtuincom.widget;

final class WaterWaveRunnable implements Runnable {
    final WaterWaveView mWaterWaveView;

    WaterWaveRunnable(WaterWaveView waterWaveView) {
        this.mWaterWaveView = waterWaveView;
    }

    @Override
    public final void run() {
        if (mWaterWaveView.mIsRunning) {
            // 距上次生成超过间隔时添加新的波纹
            long time = System.currentTimeMillis();
            if (time - mWaterWaveView.mLastSpawnTime >= mWaterWaveView.mSpeed) {
                WaterWaveView.WaterWaveRipple rip = mWaterWaveView.new WaterWaveRipple();
                mWaterWaveView.mRipples.add(rip);
                mWaterWaveView.invalidate();
                mWaterWaveView.mLastSpawnTime = time;
            }
            mWaterWaveView.postDelayed(mWaterWaveView.mWaveRunnable, mWaterWaveView.mSpeed);
        }
    }
}
