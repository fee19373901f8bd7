/*
 * Base class holding marker and polyline lists, a visibility flag, two route colors and a Context.
 * Its constructor only stores the Context given to it.
 */
package com.alnevex.xxtuincom.widget.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    protected List<Marker> markers = new ArrayList<>();
    protected List<Polyline> polylines = new ArrayList<>();

    protected boolean visible = true;
    protected int primaryColor = Color.parseColor("#537edc");
    protected int secondaryColor = Color.parseColor("#6db74d");

    private Context mContext;

    public RouteOverlay(Context context) {
        this.mContext = context;
    }
}
