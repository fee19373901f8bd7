/*
 * Turns a raw HTTP result into calls on an OnHttpResponse. Each body is parsed into the
 * controller's envelope class, judged with successReponse, and routed to res, onBillError or
 * onError. In async mode each outcome is wrapped in a holder and posted to the controller's
 * main-thread handler under codes 1 to 5. Otherwise it is called directly on the current thread.
 * onError and onComplete report whether the callback handled the event, and RetryCallBack reads
 * that result.
 */
package com.alnevex.nutil.http;

import android.os.Message;

import com.alnevex.nutil.comm.CommonTool;
import com.alnevex.nutil.http.net.HttpBaseServer;
import com.google.zxing.WriterException;

final class ControllerCallBack
		extends
			HttpBaseServer.OnHttpResposeCallBack {

	final OnHttpResponse response;
	final Object requestObj;
	final boolean async;
	final GciController controller;

	ControllerCallBack(GciController controller, OnHttpResponse response,Object requestObj,boolean async) {
		this.controller = controller;
		this.response = response;
		this.requestObj = requestObj;
		this.async = async;
	}

	@Override
	public final void onSuccess(int httpCode, String strHttpResult) throws WriterException {

		Object response;
		// 请求成功
		if (httpCode == 200) {


            String text = httpCode+"_"+strHttpResult;

			// An empty 200 body is treated as success with no data: res gets null.
			if (!"".equals(strHttpResult)) {

				try {
					response = CommonTool.gson.fromJson(strHttpResult,
							controller.responseModelClass);
				} catch (Exception ex) {
					// A body that is not valid JSON for the envelope is reported as error code 1
					// and stops processing here.
					if (this.response != null) {
						this.response.onError(1, new Exception("JSON转换错误-"
								+ strHttpResult));
					}
					return;
				}

				if (controller.successReponse(response)) {
					// 业务逻辑成功
					if (this.response != null && controller.responseField!=null) {
						// "{}" stays the value if reflection fails, so doVoid still receives
						// parseable JSON.
						Object responseValue = "{}";
						try {
							responseValue = controller.responseField.get(
									response);
						} catch (Exception ex) {
						}

						Object data = null;
						// With @ResponseString the payload is passed as text, and a null value
						// becomes "{}". With @ResponseObject the raw object is handed over and
						// doVoid re-serialises it.
						if (controller.responseModel == 0) {// String
							data = this.response.doVoid(
									responseValue == null ? "{}" : responseValue.toString(), requestObj);
						} else {// Object

							data = this.response.doVoid(responseValue,
									requestObj);
						}
						// Code 1 makes ResponseHandler call res on the main looper.
						if (async) {
							GciController.ResponseHolder responseHolder = controller.new ResponseHolder();
							responseHolder.callback = this.response;
							responseHolder.request = requestObj;
							responseHolder.Data = data;
							Message mesage = new Message();
							mesage.what = 1;
							mesage.obj = responseHolder;
							controller.mHandler.sendMessage(mesage);
						} else {
							this.response.res(data, requestObj);
						}

					}
				} else {
					if (this.response != null) {
						String errMessage = "";
						// Missing or unreadable fields leave code 0 and an empty message rather
						// than failing.
						int errorCode = 0;
						try {
							if (controller.errCodeField != null)
								errorCode = controller.errCodeField
										.getInt(response);
							if (controller.errMessageField != null)
								errMessage = controller.errMessageField
										.get(response).toString();
						} catch (Exception ex) {
						}
						if (async) {
							GciController.ErrorHolder errorHolder = controller.new ErrorHolder();
							errorHolder.errorcode = errorCode;
							errorHolder.errMessage = errMessage;
							errorHolder.request = requestObj;
							errorHolder.callback = this.response;
							Message mesage = new Message();
							mesage.what = 2;
							mesage.obj = errorHolder;
							controller.mHandler.sendMessage(mesage);
						} else {
							this.response.onBillError(errorCode, errMessage,
									requestObj);
						}
					}
				}
			} else {
				if (this.response != null) {
					// Code 5 calls res(null, null), so the request object is lost on the async
					// path, unlike the sync branch.
					if (async) {
						Message mesage = new Message();
						mesage.what = 5;
						mesage.obj = this.response;
						controller.mHandler.sendMessage(mesage);
					} else {
						this.response.res(null, requestObj);
					}

				}
			}
		} else {
			// The HTTP code becomes the error code. For example, a 500 reaches onError(500, …).
			if (this.response != null) {
				if (async) {
					GciController.ErrorHolder errorHolder = controller.new ErrorHolder();
					errorHolder.callback = this.response;
					errorHolder.request = requestObj;
					errorHolder.errorcode = httpCode;
					errorHolder.errMessage = "网络异常";
					errorHolder.exception = new Exception("服务器出现异常");
					Message mesage = new Message();
					mesage.what = 3;
					mesage.obj = errorHolder;
					controller.mHandler.sendMessage(mesage);
				} else {
					this.response.onError(httpCode,
							new Exception("服务器出现异常"));
				}
			}

		}

	}

	@Override
	public final boolean onError(Exception ex) {
		// Async mode returns false because the callback's answer is not known until the handler
		// runs, so RetryCallBack treats the error as unhandled.
		if (this.response != null) {
			if (async) {
				GciController.ErrorHolder errorHolder = controller.new ErrorHolder();
				errorHolder.errorcode = 0;
				errorHolder.exception = ex;
				errorHolder.callback = this.response;
				errorHolder.request = requestObj;
				Message mesage = new Message();
				mesage.what = 3;
				mesage.obj = errorHolder;
				controller.mHandler.sendMessage(mesage);
			} else {
				return this.response.onError(0, ex);
			}

			return false;
		} else {
			return false;
		}
	}

	@Override
	public final boolean onComplete() {
		// As in onError, async mode returns false, so RetryCallBack still cancels the activity's
		// loading view.
		if (this.response != null) {
			if (async) {
				Message mesage = new Message();
				mesage.what = 4;
				mesage.obj = this.response;
				controller.mHandler.sendMessage(mesage);
			} else {
				return this.response.onComplete();
			}

			return false;
		} else {
			return false;
		}
	}

	@Override
	public final void OnTimeOutComfireCancel() {
		if (this.response != null) {
			this.response.OnTimeOutComfireCancel();
		}

	}
}
