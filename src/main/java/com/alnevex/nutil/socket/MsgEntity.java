/*
 * Pairs bytes to send with an optional Handler that SocketOutputThread tells of the send result.
 */
package com.alnevex.nutil.socket;

import android.os.Handler;

public class MsgEntity{
	byte[] bytes;
	Handler mHandler;
	
}
