/*
 * Declares a class whose only member is a private static instance field.
 */
package com.alnevex.nutil.auth;

public class AuthCheckNetWorkState {
	private static AuthCheckNetWorkState instance = null;

}
