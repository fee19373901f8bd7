/*
 * Sets up the push-service HTTP client as one shared GciController that posts JSON through the
 * web-API server with a 10000 timeout and no loading text. Replies are parsed into
 * BasePushResponse, each relative path gets a base URL, and a status of 200 counts as business
 * success.
 */
package com.alnevex.nutil.gcipush.http;

import com.alnevex.nutil.gcipush.GciPushManager;
import com.alnevex.nutil.gcipush.http.model.BasePushResponse;
import com.alnevex.nutil.http.GciController;

public class GciPushHttp
		extends
			GciController<BasePushResponse> {

	/**
	 * Created on the first call to getInstance and reused after that.
	 */
	private static GciPushHttp instance = null;
	public String customUrl = "";
	/** 设备 Id，"" 表示尚未取得 */
	public String deviceId = "";
	/**
	 * Both base URLs read the same system property with the same default, so they are equal unless
	 * the property is set differently between the two reads.
	 */
	private String internalBaseUrl = System.getProperty("nutil.push.http", "http://127.0.0.1:31642/api/v1/mmpush/");
	private String publicBaseUrl = System.getProperty("nutil.push.http", "http://127.0.0.1:31642/api/v1/mmpush/");

	public static GciPushHttp getInstance() {
		if (instance == null) {
			instance = new GciPushHttp();
		}
		return instance;
	}

	public GciPushHttp() {
		super(10000, MODEL_HTTP_POST_WEB_API, false, BasePushResponse.class);
	}

	@Override
	public String getUrl(String url) {
		// The base URL is chosen at each call from the manager's enabled flag, so changing that
		// flag takes effect on the next request.
		if (GciPushManager.getManager().enabled) {
			return internalBaseUrl + url;
		} else {
			return publicBaseUrl + url;
		}
	}

	@Override
	public boolean successReponse(BasePushResponse response) {
		// status is the @ErrCode field of BasePushResponse, so any other value goes down the
		// bill-error path.
		return response.status == 200;
	}
}
