/*
 * Wraps one MediaPlayer and registers itself as that player's buffering, completion and prepared
 * listener. Each event is forwarded to every non-null GciMediaListener in listeners. The
 * constructor also starts PlaybackPositionThread, which polls the player once per second while
 * running is true. Both the forwarding callbacks and that thread iterate listeners while holding
 * mLock.
 */
package com.alnevex.nutil.meadia;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.alnevex.nutil.base.BaseMyList;

import java.util.ArrayList;

/**
 * @describe 音频播放管理
 */
public class GciMediaManager implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener {
	private static GciMediaManager instance = null;
	public static int nextId = 0;

	/**
	 * 播放器
	 */
	MediaPlayer mediaPlayer = null;
	private String dataSource = "";
	/**
	 * 播放器状态，-1 时不更新播放进度
	 */
	int playState = 1;

	/**
	 * 起播位置
	 */
	private long seekPosition = 0;
	/**
	 * 缓冲到多少s
	 */

	public long bufferTime = 0;

	/**
	 * 当前播放的位置
	 */
	public int currentIndex = -1;

	MediaModel currentModel = null;

	/**
	 * 最近一次暂停时间
	 */
	private long lastTime = 0;
	/**
	 * 暂停总时长
	 */
	private long pauseTime = 0;
	/**
	 * 是否暂停中
	 */
	private boolean paused = false;
	private boolean released = false;
	/**
	 * 是否循环扫描
	 */
	boolean running = true;
	private Object mDataLock = new Object();
	/**
	 * Shared with PlaybackPositionThread. Change listeners only while holding it, or an
	 * in-progress iteration can throw ConcurrentModificationException.
	 */
	Object mLock = new Object();
	/**
	 * 尝试次数
	 */
	private int retryCount = 3;

	/**
	 * Null entries are allowed here; every loop over this list skips them.
	 */
	ArrayList<GciMediaListener> listeners = new ArrayList<GciMediaListener>();
	private BaseMyList<MediaModel, Integer> modelList = new MediaIdList(this);
	private BaseMyList<MediaModel, Integer> searchList = new MediaIdSearchList(this);
	private SurfaceHolder surfaceHolder = null;

	private GciMediaManager() {
		super();
		// positionThread is already non-null at this point, because field initializers run after
		// super() and before the rest of the constructor body.
		mediaPlayer = new MediaPlayer();

		try {
			// Starting a thread twice throws IllegalThreadStateException. The isAlive check avoids
			// that, and the catch swallows any failure.
			if (positionThread.isAlive() == false) {
				positionThread.start();
			}
		} catch (Exception e) {
		}
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnBufferingUpdateListener(this);
		mediaPlayer.setOnPreparedListener(this);

	}

	private Thread positionThread = new PlaybackPositionThread(this);

	@Override
	public void onBufferingUpdate(MediaPlayer player, int percent) {
		// Listeners run while mLock is held, so a slow listener also delays the one-second
		// position poll.
		synchronized (mLock) {
			for (GciMediaListener listener : listeners) {
				if (listener == null)
					continue;
				listener.onBufferingUpdate(player, percent);
			}

		}
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		if (player == null)
			return;
		// Completion is not forwarded when the player reports no positive duration.
		if (player.getDuration() <= 0)
			return;
		synchronized (mLock) {
			for (GciMediaListener listener : listeners) {
				if (listener == null)
					continue;
				listener.onCompletion(player);
			}
		}

	}

	@Override
	public void onPrepared(MediaPlayer player) {
		synchronized (mLock) {
			for (GciMediaListener listener : listeners) {
				if (listener == null)
					continue;
				listener.onPrepared(player);
			}
		}
	}

}
