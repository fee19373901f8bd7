/*
 * Holds the playback state that PlaybackTask reads through its manager reference: the AudioTrack,
 * sample blocks, playIndex, mLock, the playing flag and writeLength; the constructor is private.
 */
package com.alnevex.libmad;

import android.media.AudioTrack;

import java.util.HashMap;
import java.util.List;

public class TTSMp3Manager {
    private static TTSMp3Manager instance = null;

    AudioTrack audioTrack;

    List<short[]> sampleBlocks = null;

    private HashMap<String, MP3BufferModel> bufferModels = new HashMap<>();

    private TTSMp3Manager() {
    }

    /*
     * 当前读取位置
     * */
    int playIndex = 0;

    /*
     * 同步锁
     * */
    Object mLock = new Object();

    private Runnable playbackTask = new PlaybackTask(this);

    boolean playing = false;

    /*
     * write 函数需要的长度
     * */
    int writeLength;


}
