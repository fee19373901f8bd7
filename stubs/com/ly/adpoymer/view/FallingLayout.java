// Stand-in for the ly.adpoymer falling-view layout: the settings its FallingAnimator reads.
package com.ly.adpoymer.view;

public class FallingLayout {

    public static class FallingConfig {
        public int viewWidth;
        public int viewHeight;
        public int duration;
        public int xRange;
        public int offsetRange;
        public int sideOffset;
        public int startY;
        public int stepMultiplier;
        public int randomRange;
        public int divisor;
    }
}
