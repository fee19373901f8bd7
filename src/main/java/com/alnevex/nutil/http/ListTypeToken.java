/*
 * Gson type token for List<C>, used by the @ResponseString list path.
 */
package com.alnevex.nutil.http;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ListTypeToken<C> extends TypeToken<List<C>> {

	final GciController controller;

	ListTypeToken(GciController controller) {
		this.controller = controller;
	}
}
