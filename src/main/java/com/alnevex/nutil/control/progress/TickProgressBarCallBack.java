/*
 * An empty callback type held by TickProgressBar and read by its handler.
 */
package com.alnevex.nutil.control.progress;

public interface TickProgressBarCallBack {
	
}
