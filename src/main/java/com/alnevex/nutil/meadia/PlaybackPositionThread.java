/*
 * Background loop that, every second while the manager is running, takes mLock and copies the
 * player's position into currentModel. The copy happens only while playState is not -1 and the
 * player is playing. Exceptions are swallowed and the loop continues.
 */
package com.alnevex.nutil.meadia;

final class PlaybackPositionThread extends Thread {
	PlaybackPositionThread(GciMediaManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		while (manager.running) {
			try {
				Thread.sleep(1000);
				synchronized (manager.mLock) {
					// The update runs once per registered listener, so with an empty listener list
					// no position is recorded.
					for (GciMediaListener listener : manager.listeners) {
						if (manager.playState != -1) {
							if (manager.mediaPlayer.isPlaying() == false)
								continue;
							manager.mediaPlayer.getCurrentPosition();
							manager.mediaPlayer.getDuration();
							manager.mediaPlayer.getCurrentPosition();
							manager.mediaPlayer.getDuration();
							if (manager.currentModel != null)
							manager.currentModel.position = manager.mediaPlayer
									.getCurrentPosition();
						}
					}

				}
			} catch (Exception e) {
			}
		}
	}

	final GciMediaManager manager;
}
