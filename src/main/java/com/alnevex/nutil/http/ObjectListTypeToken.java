/*
 * Gson type token for List<C>, used by the @ResponseObject list path of httptaskSync.
 */
package com.alnevex.nutil.http;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ObjectListTypeToken<C> extends TypeToken<List<C>> {

	final GciController controller;

	ObjectListTypeToken(GciController controller) {
		this.controller = controller;
	}
}
