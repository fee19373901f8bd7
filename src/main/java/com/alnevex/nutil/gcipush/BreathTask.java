/*
 * Heartbeat loop for the remote push link: while the network's running flag is set, it sends a
 * message titled "Breath" carrying the current time, then waits 10 seconds.
 */
package com.alnevex.nutil.gcipush;

import java.util.Date;

final class BreathTask implements Runnable {
	
	/**
	 * @param instance 
	 */
	BreathTask(final GciPushNetWork instance) {
		work = instance;
	}

	final GciPushNetWork work;

	@Override
	public final void run() {
		while (work.running) {
			try {
				MessageModel pushMessage = new MessageModel();
				pushMessage.Title = "Breath";
					pushMessage.Content = work.dateFormat.format(new Date());
					work.sendMessage(pushMessage);
				// Any failure, including an interrupted sleep, is swallowed, so the loop only ends
				// when running is cleared.
				Thread.sleep(10000);
			} catch (Exception ex) {

			}
		}
	}
	
}
