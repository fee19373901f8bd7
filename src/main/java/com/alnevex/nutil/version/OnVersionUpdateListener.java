/*
 * An empty abstract class, with no members of its own.
 */
package com.alnevex.nutil.version;

public abstract class OnVersionUpdateListener {

}
