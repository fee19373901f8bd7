/*
 * Abstract listener that groups the MediaPlayer buffering, prepared and completion callbacks into
 * one type. GciMediaManager stores these listeners and forwards all three events to each of them.
 */
package com.alnevex.nutil.meadia;

import android.media.MediaPlayer;

public abstract class GciMediaListener implements MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

	abstract public void onBufferingUpdate(MediaPlayer player, int percent);

	abstract public void onPrepared(MediaPlayer player);

	abstract public void onCompletion(MediaPlayer player);

}
