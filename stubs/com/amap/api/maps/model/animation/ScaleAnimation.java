// Stand-in for the AMap map SDK (native GL can't run here): a scale animation of a marker; only its timing runs (see Animation).
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
