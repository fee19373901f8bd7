/*
 * Turns accelerometer events into shake callbacks. It samples at most once per second, measures
 * how far the reading moved since the previous sample, and fires at most once per two seconds.
 */
package com.alnevex.xxtuincom.widget.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class ShakeSensorListener implements SensorEventListener {

  final ShakeManager shakeManager;

  ShakeSensorListener(ShakeManager manager) {
    shakeManager = manager;
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    float x = 0;
    float y = 0;
    float z = 0;

    double speed = 0;

    long timeinterval = 0;
    long timenow = System.currentTimeMillis();

    timeinterval = timenow - shakeManager.lastSampleTime;
    // Events that arrive under 1000 ms after the last sample are dropped. The first event compares
    // against a zero timestamp, so its interval is huge and its speed is near zero.
    if (timeinterval >= 1000) {
      shakeManager.lastSampleTime = timenow;

      x = event.values[0];
      y = event.values[1];
      z = event.values[2];

      float deltaX = x - shakeManager.lastX;
      float deltaY = y - shakeManager.lastY;
      float deltaZ = z - shakeManager.lastZ;

      shakeManager.lastX = x;
      shakeManager.lastY = y;
      shakeManager.lastZ = z;

      // The change magnitude per ms is scaled by 10000. A change of 12 over 1000 ms gives 120,
      // which meets the threshold of 100, while the same change over 1500 ms gives 80.
      speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
                                                            * deltaZ)
          / timeinterval * 10000.0;

      if (speed >= shakeManager.shakeThreshold && shakeManager.shakeListener != null) {
        timenow = System.currentTimeMillis();
        if (timenow - shakeManager.lastShakeTime >= 2000) {
          shakeManager.lastShakeTime = timenow;
          shakeManager.shakeListener.onShake();
        }
      }
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

}
