/*
 * Abstract generic class with one type parameter and no members.
 */
package com.alnevex.nutil.socket;

public abstract class SocketResponse<T> {
	
}
