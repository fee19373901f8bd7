/*
 * Connects the default accelerometer to a ShakeSensorListener: create looks up the sensor and
 * registers the listener at UI delay, and destroy unregisters it and clears the callback. The
 * listener keeps its sample timestamps and previous x, y, z readings in this object's
 * package-private fields, and it reports shakes through shakeListener.
 */
package com.alnevex.xxtuincom.widget.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeManager {
	private SensorEventListener sensorListener;

	private SensorManager sensorManager;
	private Sensor accelerometer;
	// 摇一摇的监听器
	public ShakeListener shakeListener;

	long lastSampleTime;
	long lastShakeTime;

	/**
	 * The listener compares this against its scaled change per sample, so lowering it makes
	 * smaller movements count as shakes.
	 */
	int shakeThreshold = 100;

	private boolean active = false;

	float lastX = 0.0f;
	float lastY = 0.0f;
	float lastZ = 0.0f;

	private ShakeManager(Context context) {
		sensorManager = (SensorManager) context
				.getSystemService(android.content.Context.SENSOR_SERVICE);
		if (sensorManager != null) {
			accelerometer = sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		}
		registerListener();
	}

	public static ShakeManager create(Context context) {
		return new ShakeManager(context);
	}

	public final ShakeManager registerListener() {
		// Without an accelerometer nothing is registered, so sensorListener stays null and destroy
		// skips the unregister call.
		if (accelerometer != null) {
			sensorManager.registerListener(sensorListener = new ShakeSensorListener(this),
					accelerometer,
					SensorManager.SENSOR_DELAY_UI);
		}
		return this;
	}

	public final void destroy() {
		if (sensorManager != null && sensorListener != null) {
			sensorManager.unregisterListener(sensorListener);
		}
		shakeListener = null;
	}
}
