package com.alnevex.xxtuincom.ui.transferplan;

import android.app.Activity;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.ui.search.MapSearchActivity;
import com.alnevex.xxtuincom.ui.search.Screen;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

public class TransferPlanActivityTest extends AppTestCase {

    @Test
    public void probe() {
        TransferPlanActivity plan = (TransferPlanActivity) openModule(home(), "换乘规划");
        idleUntil("my location", () -> texts(plan).contains("我的位置"));
        plan.binding.endLayout.performClick();
        MapSearchActivity search = (MapSearchActivity) next("the place search");
        ((android.widget.EditText) search.findViewById(com.alnevex.xxtuincom.R.id.et_search)).setText("天河城");
        idleUntil("the places", () -> texts(search).contains("天河路208号") || texts(search).toString().contains("天河路208号"));
        System.out.println(texts(search));
        Screen.tap(search, "天河城");
        shadowOf(plan).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idleUntil("x", () -> true);
        System.out.println(texts(plan));
        plan.binding.trafficBusLayout.performClick();
        idleUntil("plans", () -> texts(plan).toString().contains("分钟"));
        System.out.println(texts(plan));
    }
}
