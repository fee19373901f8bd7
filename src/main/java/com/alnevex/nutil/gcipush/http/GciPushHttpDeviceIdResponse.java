/*
 * Handles the reply to an "applyappid" request. A returned appid is stored under "DeviceId" in
 * shared preferences and the caller's OnDeviceIdCallBack is told it succeeded. On a business error
 * it waits ten seconds and sends the same request again, with itself as the handler, so it keeps
 * retrying until a reply succeeds.
 */
package com.alnevex.nutil.gcipush.http;

import android.content.Context;

import com.alnevex.nutil.comm.SharePreference;
import com.alnevex.nutil.gcipush.GciPushManager;
import com.alnevex.nutil.gcipush.http.model.ResponseAppid;
import com.alnevex.nutil.gcipush.http.model.SendGetDeviceId;
import com.alnevex.nutil.http.OnHttpResponse;
import com.google.zxing.WriterException;

public final class GciPushHttpDeviceIdResponse
		extends
			OnHttpResponse<ResponseAppid> {

	final GciPushHttp outerHttp;
	final Context context;
	final OnDeviceIdCallBack deviceIdCallBack;

	public GciPushHttpDeviceIdResponse(GciPushHttp http,
			@SuppressWarnings("rawtypes") Class type, Context context,
			OnDeviceIdCallBack deviceIdCallBack) {
		super(type);
		this.outerHttp = http;
		this.context = context;
		this.deviceIdCallBack = deviceIdCallBack;
	}

	@Override
	public final void res(ResponseAppid result, Object request) throws WriterException {
		// The id is written before onDeviceIdSuccess runs, so the callback can read it back from
		// preferences.
		SharePreference.getInstance(context).putString("DeviceId", result.appid);
		deviceIdCallBack.onDeviceIdSuccess();
	}

	@Override
	public final void onBillError(int errorcode, String errMessage, Object request) {
		// onDeviceIdRetry fires before the 10-second sleep, which blocks whatever thread delivered
		// the error. Any exception, including an interrupt, is swallowed and ends the retry chain.
		try {
			this.deviceIdCallBack.onDeviceIdRetry();
			Thread.sleep(10000);
			SendGetDeviceId sendGetDeviceId = new SendGetDeviceId();
			sendGetDeviceId.bizid = GciPushManager.getManager().getBillSystem(this.context);
			sendGetDeviceId.ostype = "a";
			// The five-argument httptask runs synchronously. The null activity and "" cue word
			// mean no loading dialog and no retry prompt.
			GciPushHttp.getInstance().httptask("applyappid", sendGetDeviceId,
					null, this,"");
		} catch (Exception ex) {

		}

	}
}
