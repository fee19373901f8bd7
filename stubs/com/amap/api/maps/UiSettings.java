// Stand-in for the AMap map SDK (native GL can't run here): the map's controls; the plain map draws no controls or logo.
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setLogoPosition(int position) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }
}
