/*
 * Notifications for device-id retrieval: success after the id is stored, and retry before each new
 * request.
 */
package com.alnevex.nutil.gcipush.http;

public interface OnDeviceIdCallBack {

	public void onDeviceIdSuccess();

	public void onDeviceIdRetry();
}
