/*
 * Tests the map screen that a general search result opens. Each test reaches it by typing into the
 * search screen and tapping a result, then checks the map's markers or its go-there button. To
 * find a marker, a coordinate is projected to a screen point through the activity's map
 * projection, and the pixel the map draws there is read. The native graphics mode on the class is
 * what makes that drawing real. Taps on the map are zero-distance drags at such a point, and the
 * activity started next is examined.
 */
package com.alnevex.xxtuincom.ui.search;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.station.StationMsgActivity;
import com.alnevex.xxtuincom.ui.transferplan.TransferPlanActivity;
import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A place from the general search, on the map with the stops around it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchMapResultActivityTest extends AppTestCase {

    /** 天河城 as the general search lists it (a POI, shown with its address), tapped. */
    public static SearchMapResultActivity tianheCity() {
        SearchActivity search = SearchActivityTest.openSearch();
        SearchActivityTest.type(search, "天河城");
        // The wait targets the address line because the tap below looks for that exact text;
        // tapping before the list is filled would find no such row.
        idleUntil("the place", () -> texts(search).contains("天河路208号"));
        Screen.tap(search, "天河路208号");
        return (SearchMapResultActivity) next("the place on the map");
    }

    /** Whether the map draws a marker's dot at the point. */
    static boolean dotAt(View map, Point point) {
        // The whole map view is rendered into an off-screen ARGB bitmap so that a single pixel can
        // be read. Only the exact marker red counts, so an anti-aliased edge pixel yields false.
        Bitmap bitmap = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(bitmap));
        return bitmap.getPixel(point.x, point.y) == Color.rgb(0xE5, 0x39, 0x35);
    }

    @Test
    public void aStopNearThePlaceOpensItsStation() {
        SearchMapResultActivity place = tianheCity();
        assertTrue(texts(place).containsAll(Arrays.asList("搜索结果", "天河城")));
        // 18路's stop 天河城, 23 m from the place, is the only stop within 500 m
        View map = place.findViewById(R.id.map);
        // The stop's screen point is computed once; the polling below redraws until a dot appears
        // there, which proves the marker itself has loaded, not just the map.
        Point stop = place.aMap.getProjection().toScreenLocation(new LatLng(23.13268, 113.32241));
        idleUntil("the stop's marker", () -> dotAt(map, stop));
        // A drag of zero distance at the stop's point acts as a tap on its marker.
        Screen.drag(map, stop.x, stop.y, 0, 0);
        Activity station = next("the station");
        assertEquals(StationMsgActivity.class, station.getClass());
        idleUntil("its routes", () -> texts(station).containsAll(Arrays.asList("天河城", "18路")));
    }

    @Test
    public void thePlacesOwnPinOpensNothingAndTheMapStays() {
        SearchActivity search = SearchActivityTest.openSearch();
        SearchActivityTest.type(search, "图书馆");
        idleUntil("the place", () -> texts(search).contains("广州图书馆"));
        Screen.tap(search, "广州图书馆");
        SearchMapResultActivity place = (SearchMapResultActivity) next("the place on the map");
        View map = place.findViewById(R.id.map);
        // The pin's point comes from the coordinates the search put into the launching intent; a
        // missing extra would default to 0 and place the point at 0,0.
        Point pin = place.aMap.getProjection().toScreenLocation(new LatLng(
                place.getIntent().getDoubleExtra("arge_lat", 0), place.getIntent().getDoubleExtra("arge_lon", 0)));
        Screen.drag(map, pin.x, pin.y, 0, 0);
        // All queued main-thread work is run so that any activity start the tap caused would be
        // recorded before the assertions below read it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(place.isFinishing());
    }

    @Test
    public void goThereOpensTheTransferPlanToThePlace() {
        SearchMapResultActivity place = tianheCity();
        // The place becomes the plan's destination, and the other end is shown as the user's own
        // position, 我的位置.
        place.findViewById(R.id.iv_go_there).performClick();
        Activity plan = next("the transfer plan");
        assertEquals(TransferPlanActivity.class, plan.getClass());
        idleUntil("the ends", () -> texts(plan).containsAll(Arrays.asList("我的位置", "天河城")));
    }
}
