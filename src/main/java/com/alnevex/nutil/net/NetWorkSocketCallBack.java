/*
 * Callback that BaseNetWorkSocket's loop runs with the socket's input stream. Any exception thrown
 * here makes the socket reconnect.
 */
package com.alnevex.nutil.net;

import java.io.InputStream;

public abstract class NetWorkSocketCallBack {

	public abstract void onStreamReceived(InputStream ain) throws Exception;
}
