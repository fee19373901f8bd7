package com.alnevex.xxtuincom.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.person.PreferentialActivity;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

import backend.SystemApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The promotions list (ad position 6). Nothing in the app starts PreferentialActivity; it is opened by its class. */
public class PreferentialListTest extends AppTestCase {

    @Test
    public void thePromotionsAreListedAndATapOpensOneAndIsCounted() {
        Activity list = start(new Intent(app(), PreferentialActivity.class));
        assertTrue(texts(list).contains("优惠活动"));
        idleUntil("the promotions", () -> texts(list).containsAll(Arrays.asList("新用户乘车红包", "周末地铁换乘立减")));
        Map<String, Integer> clicks = backend.area(SystemApi.class).adClicks;
        int before = clicks.getOrDefault("107", 0);
        RecyclerView items = ((ConditionRecyclerView) list.findViewById(R.id.crv_datas)).recyclerView;
        items.getChildAt(0).performClick();
        Activity page = next("the promotion's page");
        assertEquals(Html5Activity.class, page.getClass());
        assertEquals("新用户乘车红包", page.getIntent().getStringExtra("title"));
        idleUntil("the click report", () -> clicks.getOrDefault("107", 0) == before + 1);
    }
}
