/*
 * Runnable that feeds the manager's sample blocks to its AudioTrack: it takes the block at
 * playIndex under mLock, writes writeLength shorts of it, then sleeps 50 ms.
 */
package com.alnevex.libmad;

import android.media.AudioTrack;

final class PlaybackTask implements Runnable {
    final TTSMp3Manager manager;

    PlaybackTask(TTSMp3Manager builder) {
        manager = builder;
    }

    @Override
    public final void run() {

        // Any non-playing state passes this check, so a paused track is resumed here.
        if (manager.audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            manager.audioTrack.play();
        }

        try {
            while (true) {
                short[] blockBuffer = null;

                synchronized (manager.mLock) {
                    if (manager.sampleBlocks.size() > manager.playIndex
                            && AudioTrack.PLAYSTATE_PAUSED != manager.audioTrack.getPlayState()) {
                        blockBuffer = manager.sampleBlocks.get(manager.playIndex);
                        manager.playIndex++;
                    }
                }

                // While paused no block is taken and playIndex does not advance, so every taken
                // block is written.
                if (null != blockBuffer) {
                    manager.audioTrack.write(blockBuffer, 0, manager.writeLength);
                    Thread.sleep(50);
                }

                // Exits only once playIndex exceeds the list size; taking the last block leaves
                // them equal.
                if (manager.sampleBlocks.size() < manager.playIndex) {
                    manager.playing = false;
                    break;
                }

            }
        } catch (Exception e) {
            // Any exception, including an interrupted sleep, clears playing and ends the task.
            manager.playing = false;
        }

    }
}
