/*
 * Base for list replies. It passes a null Class, leaving both type slots empty for doVoid.
 */
package com.alnevex.nutil.http;

public abstract class OnArrayListHttpResponse<T>
		extends
			OnHttpResponse<T> {

	protected OnArrayListHttpResponse() {
		super((Class) null);
	}

}
