/*
 * Runs async HTTP outcomes on the main looper. ControllerCallBack posts each outcome under a
 * message code with a holder or callback as obj. This handler unpacks it and calls res (code 1
 * with data, code 5 with nulls), onBillError (code 2), onError (code 3) or onComplete (code 4).
 * The return values of onError and onComplete are ignored here, because ControllerCallBack has
 * already answered false to RetryCallBack.
 */
package com.alnevex.nutil.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.WriterException;

final class ResponseHandler
		extends
			Handler {

	final GciController controller;

	ResponseHandler(GciController controller, Looper looper) {
		super(looper);
		this.controller = controller;
	}

	@Override
	public final void handleMessage(Message message) {
		// The codes match the HANDLER_ constants in GciController, which ControllerCallBack sends
		// as literals.
		int what = message.what;
		switch (what) {
			case 1 :
				GciController.ResponseHolder responseHolder = (GciController.ResponseHolder) message.obj;
				try {
					responseHolder.callback.res(
							responseHolder.Data,
							responseHolder.request);
				} catch (WriterException e) {
				}
				return;
			case 2 :
				GciController.ErrorHolder billErrorHolder = (GciController.ErrorHolder) message.obj;
				billErrorHolder.callback.onBillError(
						billErrorHolder.errorcode,
						billErrorHolder.errMessage,
						billErrorHolder.request);
				return;
			case 3 :
				GciController.ErrorHolder errorHolder = (GciController.ErrorHolder) message.obj;
				// exception is null for a business error but is always set for codes 3 from
				// ControllerCallBack.
				errorHolder.callback.onError(
						errorHolder.errorcode,
						errorHolder.exception);
				return;
			case 4 :
				OnHttpResponse completeResponse = (OnHttpResponse) message.obj;
				completeResponse.onComplete();
				return;
			case 5 :
				// Empty 200 bodies land here, and the request is passed as null.
				OnHttpResponse emptyResponse = (OnHttpResponse) message.obj;
				try {
					emptyResponse.res(null,
							null);
				} catch (WriterException e) {
				}
				return;
			default :
				// Unknown codes are ignored.
				return;

		}
	}
}
