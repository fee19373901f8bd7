/*
 * Posted to the wave view's thread to set the wave's amplitude ratio from a recognizer volume
 * reading.
 */
package com.alnevex.xxtuincom.ui.speech;

final class AmplitudeUpdater implements Runnable {
    private final SpeechSearchActivity activity;
    private final float amplitude;

    AmplitudeUpdater(SpeechSearchActivity activity, float amplitude) {
        this.activity = activity;
        this.amplitude = amplitude;
    }

    @Override
    public final void run() {
        float amplitude = this.amplitude;
        // Scales the value and applies a floor: 14000 gives 14000 * 0.1 / 2000 = 0.7, and anything
        // below 1150 gives 0.0575.
        activity.binding.waveLikeSiriView.mAmplitudeRatio = Math.max(amplitude * 0.1f / 2000f, 0.0575f);
    }
}
