/*
 * Loads the native "mad" library once, when the class is initialized.
 */
package com.alnevex.libmad;

import android.media.AudioTrack;

public class NativeMP3Decoder {
    static {
        System.loadLibrary("mad");
    }

    protected void finalize()
            throws java.lang.Throwable {
        // Only a held AudioTrack is stopped and released, and only then does native hk run.
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            hk();
        }
        super.finalize();
    }

    private native void hk();

    private AudioTrack audioTrack;

}
