package com.alnevex.nutil.net;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public abstract class NetWorkDataHandler<T> {
	protected Class<T> dataClass;
	protected Type dataType;

	/**
	 * When both dataClass and dataType are set, the JSON is parsed twice and the dataType result
	 * is returned.
	 */
	public final T parseJson(Gson gson, String json) {
		T data = null;
		if (null != dataClass)
			data = gson.fromJson(json, dataClass);
		if (null != dataType)
			data = gson.fromJson(json, dataType);
		return data;
	}

}
