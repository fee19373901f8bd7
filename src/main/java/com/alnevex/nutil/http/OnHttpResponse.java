/*
 * Callback contract for one request. res receives the payload converted by doVoid to the class or
 * Type given at construction, and onBillError receives business failures. onError and onComplete
 * return whether the subclass handled the event, and when they return false RetryCallBack shows
 * its retry prompt or cancels loading.
 */
package com.alnevex.nutil.http;

import com.alnevex.nutil.comm.CommonTool;
import com.google.zxing.WriterException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Type;

public abstract class OnHttpResponse<T> {

	/**
	 * Only one of the two is set, by whichever constructor was used, and doVoid prefers _type.
	 */
	private Class<T> _type = null;
	private Type _mType = null;

	public OnHttpResponse(Class<T> type) {
		_type = type;
	}

	public OnHttpResponse(Type mType) {
		_mType = mType;
	}

	public abstract void res(T result, Object request) throws WriterException;

	public abstract void onBillError(int errorcode, String errMessage,
			Object request);

	/**
	 * Builds the full cause chain as text and returns false, so by default RetryCallBack offers a
	 * retry dialog.
	 */
	public boolean onError(int i, Exception ex) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		ex.printStackTrace(pw);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(pw);
			cause = cause.getCause();
		}
		pw.close();
		String result = sw.toString();
		return false;
	}

	;

	/**
	 * Returning false lets RetryCallBack cancel the activity's loading view.
	 */
	public boolean onComplete() {
		return false;
	}

	public T doVoid(Object data, Object request) {
		String json = CommonTool.gson.toJson(data);
		if (_type != null)
			return CommonTool.gson.fromJson(json, _type);
		else
			return CommonTool.gson.fromJson(json, _mType);
	}

	public T doVoid(String data, Object request) {
		if (_type != null)
			return CommonTool.gson.fromJson(data, _type);
		else
			return CommonTool.gson.fromJson(data, _mType);
	}

	;

	/**
	 * Called when the user cancels the timeout dialog. The default does nothing.
	 */
	public void OnTimeOutComfireCancel() {
	};
}
