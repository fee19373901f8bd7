/*
 * Base for typed JSON HTTP clients. At construction it scans the envelope class F for annotated
 * public fields (payload, error code, error message, success flag). Both the async path, which
 * goes through ControllerCallBack, and the sync methods use those fields to unwrap replies. A
 * subclass supplies getUrl, which turns a relative path into a full URL, and successReponse, which
 * decides business success. Async results are posted to a Handler on the main looper, so callbacks
 * run on the UI thread.
 */
package com.alnevex.nutil.http;

import android.os.Handler;
import android.os.Looper;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.comm.CommonTool;
import com.alnevex.nutil.http.annotation.ErrCode;
import com.alnevex.nutil.http.annotation.ErrMessage;
import com.alnevex.nutil.http.annotation.ResponseObject;
import com.alnevex.nutil.http.annotation.ResponseString;
import com.alnevex.nutil.http.annotation.SuccessBoolean;
import com.alnevex.nutil.http.net.model.ResponseSync;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class GciController<F> extends GciHttpBase {

	private final static int HANDLER_SUCCESS = 1;
	private final static int HANDLER_BILL_ERROR = 2;
	private final static int HANDLER_ERROR = 3;
	private final static int HANDLER_COM = 4;
	private final static int HANDLER_EMPTY = 5;

	/**
	 * Set once in the constructor and read by ControllerCallBack and the sync methods.
	 */
	Class<F> responseModelClass = null;
	Field responseField = null;
	Field errCodeField = null;
	private Field successBooleanField = null;
	Field errMessageField = null;
	/**
	 * Set together with responseField by whichever payload annotation matched first.
	 */
	int responseModel = 0;// 0:String 1:Object

	public GciController(int timeout, int model, boolean isMsg,
                         Class<F> responseModelClass) {
		super(timeout, model,isMsg);
		this.responseModelClass = responseModelClass;
		initField();
	}

	/**
	 * Only public fields are visible to getFields. Each role takes the first matching field, and
	 * continue keeps one field from filling two roles. For BasePushResponse: status becomes
	 * errCodeField, statustext becomes errMessageField, and result becomes responseField with mode
	 * 1.
	 */
	private void initField() {
		Field[] fields = this.responseModelClass.getFields();
		for (int i = 0; i < fields.length; i++) {
			// @ResponseString and @ResponseObject compete for the same slot, so whichever field
			// comes first in getFields order wins.
			if (this.responseField == null) {
				if (fields[i].getAnnotation(ResponseString.class) != null) {
					this.responseField = fields[i];
					this.responseModel = 0;
					continue;
				}
				if (fields[i].getAnnotation(ResponseObject.class) != null) {
					this.responseField = fields[i];
					this.responseModel = 1;
					continue;
				}
			}
			if (this.errCodeField == null) {
				if (fields[i].getAnnotation(ErrCode.class) != null) {
					this.errCodeField = fields[i];
					continue;
				}
			}
			if (this.errMessageField == null) {
				if (fields[i].getAnnotation(ErrMessage.class) != null) {
					this.errMessageField = fields[i];
					continue;
				}
			}

			if (this.successBooleanField == null) {
				if (fields[i].getAnnotation(SuccessBoolean.class) != null) {
					this.successBooleanField = fields[i];
					continue;
				}
			}
		}
	}

	protected abstract String getUrl(String url);

	protected abstract boolean successReponse(F response);

	/**
	 * Bound to the main looper, so async deliveries never run on the network thread.
	 */
	Handler mHandler = new ResponseHandler(this, Looper.getMainLooper());

	public <C> void httptask(String baseUrl, Object request,
			BaseActivity activity, final OnHttpResponse<C> response,String cueWord,boolean isAsync) {
		// getUrl is the subclass hook, so the same relative path can resolve to different hosts.
		String url = this.getUrl(baseUrl);
		ControllerCallBack callback = new ControllerCallBack(this,response,request,isAsync);
		this.sendMessage(url, request, activity, callback,cueWord);
	}

	public <C> void httptask(String baseUrl, Object request,
								 BaseActivity activity, final OnHttpResponse<C> response,String cueWord) {
		// Defaults to sync delivery: callbacks run on whatever thread the server reports on.
		this.httptask(baseUrl,request,activity,response,cueWord,false);
	}

	/**
	 * Blocks the calling thread. The outcome goes in ResponseSync.status: 1 for a network or HTTP
	 * failure, 0 for a business or payload-read failure, and 2 for success with Data filled.
	 */
	public <C> ResponseSync<C> httptaskSync(String url, Object request,
			Class<C> responseClass) {
		ResponseSync<C> responseSync = new ResponseSync<C>();
		String result = this.sendMessageSnyc(this.getUrl(url), request);
		// A reply that begins with "Error:" is treated as a network failure without being parsed.
		if (result != null && result.startsWith("Error:")) {
			responseSync.success = false;
			responseSync.Errmsg = "网络异常";
			responseSync.status = 1;
		} else {
			String strHttpCode = "";
			// The raw result has the form "code=>body". For example, "200=>{"status":200}" splits
			// into "200" and the JSON, and the limit of 2 keeps any later "=>" inside the body.
			String[] results = result.split("=>", 2);
			if (results.length > 1) {
				result = results[1];
				strHttpCode = results[0];
			}
			int httpCode = Integer.valueOf(strHttpCode);
			if (httpCode != 200) {
				responseSync.success = false;
				responseSync.Errmsg = "网络异常";
				responseSync.Errcode = Integer.valueOf(httpCode);
				responseSync.status = 1;
				return responseSync;
			}
			F response = CommonTool.gson.fromJson(result, responseModelClass);
			C data = null;
			if (this.successReponse(response)) {
				Object responseValue = "{}";
				try {
					responseValue = this.responseField.get(response);
				} catch (Exception ex) {
					ex.printStackTrace();
					responseSync.success = false;
					responseSync.Errmsg = "Json格式错误";
					responseSync.status = 0;
					return responseSync;
				}

				if (this.responseModel == 0) {// String
					// A payload that Gson read as a JSON array arrives as an ArrayList and is
					// parsed as a list. Anything else is parsed as responseClass.
					if (responseValue instanceof ArrayList) {
						ListTypeToken<C> listTypeToken = new ListTypeToken<C>(this);
						Type typeList = listTypeToken.getType();
						data = CommonTool.gson.fromJson(responseValue.toString(), typeList);
					} else {
						data = CommonTool.gson.fromJson(responseValue.toString(), responseClass);
					}
				} else {// Object
					if (responseValue instanceof ArrayList) {
						ObjectListTypeToken<C> objectListTypeToken =
								new ObjectListTypeToken<C>(this);
						Type type = objectListTypeToken.getType();
						// In object mode the payload is already a Gson tree, so it is serialised
						// back to JSON before being parsed into the target type.
						data = CommonTool.gson.fromJson(CommonTool.gson.toJson(responseValue),type);
					} else {
						data = CommonTool.gson.fromJson(CommonTool.gson.toJson(responseValue),
								responseClass);
					}
				}
				responseSync.success = true;
				responseSync.Data = data;
				responseSync.status = 2;
			} else {
				// If either error field is missing or unreadable, the exception is printed and
				// only success=false is set.
				try {
					responseSync.success = false;
					responseSync.Errmsg = this.errMessageField.get(response)
							.toString();
					responseSync.Errcode = Integer.valueOf(this.errCodeField.get(response).toString());
					responseSync.status = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}
		}
		return responseSync;
	}

	/**
	 * Same flow as the Class variant, but the caller's Type is used directly, so generic targets
	 * such as lists need no ArrayList check.
	 */
	public <C> ResponseSync<C> httptaskSync(String url, Object request,Type type) {
		ResponseSync<C> responseSync = new ResponseSync<C>();
		String result = this.sendMessageSnyc(this.getUrl(url), request);
		if (result != null && result.startsWith("Error:")) {
			responseSync.success = false;
			responseSync.Errmsg = "网络异常";
			responseSync.status = 1;
		} else {
			String strHttpCode = "";
			String[] results = result.split("=>", 2);
			if (results.length > 1) {
				result = results[1];
				strHttpCode = results[0];
			}
			int httpCode = Integer.valueOf(strHttpCode);
			if (httpCode != 200) {
				responseSync.success = false;
				responseSync.Errmsg = "网络异常";
				responseSync.Errcode = Integer.valueOf(httpCode);
				responseSync.status = 1;
				return responseSync;
			}

			F response = CommonTool.gson.fromJson(result, responseModelClass);
			C data = null;
			if (this.successReponse(response)) {
				Object responseValue = "{}";
				try {
					responseValue = this.responseField.get(response);
				} catch (Exception ex) {
					ex.printStackTrace();
					responseSync.success = false;
					responseSync.Errmsg = "Json格式错误";
					responseSync.status = 0;
					return responseSync;
				}

				if (this.responseModel == 0) {// String
					data = CommonTool.gson.fromJson(responseValue.toString(), type);
				} else {// Object
					data = CommonTool.gson.fromJson(
							CommonTool.gson.toJson(responseValue), type);
				}
				responseSync.success = true;
				responseSync.Data = data;
				responseSync.status = 2;
			} else {
				try {
					responseSync.success = false;
					responseSync.Errmsg = this.errMessageField.get(response)
							.toString();
					responseSync.Errcode = Integer.valueOf(this.errCodeField.get(response).toString());
					responseSync.status = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}
		}
		return responseSync;
	}

	/**
	 * Inner class, created with controller.new, that carries a callback, its request and the
	 * parsed data to ResponseHandler for code 1.
	 */
	final class ResponseHolder<T> {
		public OnHttpResponse<T> callback;
		public Object request;
		public T Data;
	}

	/**
	 * Carries the values that ResponseHandler needs for codes 2 and 3. The exception is set only
	 * for transport or HTTP failures.
	 */
	final class ErrorHolder {
		public OnHttpResponse<?> callback;
		public Object request;
		public String errMessage;
		public int errorcode;
		public Exception exception;
	}
}
