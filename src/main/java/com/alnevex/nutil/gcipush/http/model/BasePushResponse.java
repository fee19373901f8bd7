/*
 * Envelope for every push-service reply. GciController's reflection maps status to the error code,
 * statustext to the error message, and result to the payload, which is passed on as an object.
 */
package com.alnevex.nutil.gcipush.http.model;

import com.alnevex.nutil.http.annotation.ErrCode;
import com.alnevex.nutil.http.annotation.ErrMessage;
import com.alnevex.nutil.http.annotation.ResponseObject;

public class BasePushResponse {

	@ErrCode
	public int status;
	@ErrMessage
	public String statustext;

	@ResponseObject
	public Object result;
}
