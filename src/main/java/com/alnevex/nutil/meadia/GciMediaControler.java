/*
 * Declares a class whose only member is a private static instance field, left null.
 */
package com.alnevex.nutil.meadia;

public class GciMediaControler {
	@SuppressWarnings("unused")
	private static GciMediaControler instance = null;
}
