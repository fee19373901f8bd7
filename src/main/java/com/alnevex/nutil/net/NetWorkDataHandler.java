package com.alnevex.nutil.net;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public abstract class NetWorkDataHandler<T> {
	protected Class<T> dataClass;
	protected Type dataType;

	/**
	 * When both dataClass and dataType are set, the JSON is parsed twice.
	 */
	public final void parseJson(Gson gson, String json) {
		if (null != dataClass)
			gson.fromJson(json, dataClass);
		if (null != dataType)
			gson.fromJson(json, dataType);
	}

}
