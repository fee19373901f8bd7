/*
 * Drives the transfer plan's end-point picker. MapSearchActivity is opened from the plan's end
 * field, and Screen.handBack delivers each finished picker's result to the activity that started
 * it before the end field is read. Three ways of choosing are checked: a place found by name,
 * which is then listed in the history; the user's own location, named by its address; and a point
 * chosen on the map. The map choice goes through MapChooseActivity, back to MapSearchActivity and
 * then to the plan.
 */
package com.alnevex.xxtuincom.ui.search;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Picking the transfer plan's start and end: place search, history, my location, map choice. */
public class MapSearchActivityTest extends AppTestCase {

    /** The transfer plan, opened from home, once it has located the user. */
    static Activity plan() {
        Activity plan = openModule(home(), "换乘规划");
        // The plan is usable only once its start field shows 我的位置, that is, once the user has been
        // located.
        idleUntil("my location", () -> "我的位置".equals(text(plan, R.id.tv_start)));
        return plan;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static MapSearchActivity pickEnd(Activity plan) {
        plan.findViewById(R.id.lny_end).performClick();
        return (MapSearchActivity) next("the place search");
    }

    @Test
    public void aPlaceFoundByNameBecomesTheEndAndIsRemembered() {
        Activity plan = plan();
        MapSearchActivity search = pickEnd(plan);
        ((EditText) search.findViewById(R.id.et_search)).setText("广州塔");
        // Both the place's name and its address must be listed before the place is tapped.
        idleUntil("the places", () -> texts(search).containsAll(Arrays.asList("广州塔", "广东省广州市阅江西路222号")));
        Screen.tap(search, "广州塔");
        // The picker must have finished; its result is then passed to the plan.
        Screen.handBack(plan, search);
        assertEquals("广州塔", text(plan, R.id.tv_end));

        MapSearchActivity again = pickEnd(plan);
        // Reopening the picker lists the chosen place and its address under the 历史记录 heading.
        idleUntil("the history", () -> texts(again).containsAll(Arrays.asList("历史记录", "广州塔", "广东省广州市阅江西路222号")));
    }

    @Test
    public void myLocationIsNamedByItsAddress() {
        Activity plan = plan();
        MapSearchActivity search = pickEnd(plan);
        Screen.tap(search, "我的位置");
        // the default location lies 250 m from 天河体育中心, 天河路299号
        idleUntil("the address", () -> search.isFinishing());
        Screen.handBack(plan, search);
        assertEquals("广东省广州市天河路299号", text(plan, R.id.tv_end));
    }

    @Test
    public void aPlaceChosenOnTheMapComesBackThroughTheSearch() {
        Activity plan = plan();
        MapSearchActivity search = pickEnd(plan);
        Screen.tap(search, "地图选点");
        MapChooseActivity choose = (MapChooseActivity) next("the map choice");
        idleUntil("the address of my location", () -> texts(choose).contains("广东省广州市天河路299号"));
        // the map dragged up by 300 px: its centre moves south, near 正佳广场 on 天河路228号
        Screen.drag(choose.findViewById(R.id.map), 200, 400, 0, -300);
        idleUntil("the address of the new centre", () -> texts(choose).contains("广东省广州市天河路228号"));
        Screen.tap(choose, "设为目标点");
        // Results are passed back innermost first: from the map choice to the search, then from
        // the search to the plan.
        Screen.handBack(search, choose);
        Screen.handBack(plan, search);
        assertEquals("广东省广州市天河路228号", text(plan, R.id.tv_end));
    }
}
