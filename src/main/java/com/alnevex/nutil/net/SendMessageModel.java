/*
 * Holds one outgoing message's bytes, its lookup tag and its resend bookkeeping.
 */
package com.alnevex.nutil.net;

public class SendMessageModel {

	public byte[] data;
	public String tag;
	public long sendTime;
	public int retryCount;
	public boolean needAck = false;

	public NetWorkDataHandler<? extends Object> handler;
}
