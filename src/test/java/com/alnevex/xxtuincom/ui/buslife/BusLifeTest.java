/*
 * Exercises the bus-life pages for logged-in members against the bewater.json data. The tests
 * cover the statistics page, the trip list with paging, a driver appraisal, and joining with a
 * card and a picked route. busLife logs in and opens the page through its own static starter. Each
 * test waits until the fragment's driver adapter exists before reading views. Expected counts come
 * from the bewater.json rides filtered by card number.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;
import com.alnevex.xxtuincom.ui.shake.SignIn;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import backend.BusApi;
import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BusLifeTest extends SignIn {

    /** The rides of a card in bewater.json. */
    private static List<JsonObject> rides(String card) {
        // Card numbers are compared as whole strings, so only an exact match counts as the card's
        // ride.
        return Data.list("bewater.json", "lifeRides").stream()
                .filter(ride -> ride.get("card").getAsString().equals(card)).collect(Collectors.toList());
    }

    /**
     * 小明 (a member with card …781) logged in, on the bus-life page. Nothing in the app starts this page (only a
     * join does), so it is opened by its own entry.
     */
    private static BusLifeJoinNewFragment busLife() {
        HomeActivity home = home();
        logIn(home, "13800138000", "123456");
        BusLifeActivity.startBusLife(home);
        BusLifeActivity life = (BusLifeActivity) next("bus life");
        // The fragment is looked up by its class-name tag; a different tag gives null, and the
        // wait below then fails.
        BusLifeJoinNewFragment page = (BusLifeJoinNewFragment) life.getSupportFragmentManager()
                .findFragmentByTag(BusLifeJoinNewFragment.class.getName());
        // A set driverAdapter marks the statistics as loaded; reading the views earlier could show
        // their defaults.
        idleUntil("the statistics", () -> page.driverAdapter != null);
        return page;
    }

    @Test
    public void busLifeShowsMyRidesTheChampionAndMyDrivers() {
        BusLifeJoinNewFragment page = busLife();
        // The ride count shown must equal the number of rides for the logged-in member's card.
        assertEquals(String.valueOf(rides("31000123456781").size()), page.joinBinding.byBusTime.getText().toString());
        String champion = page.joinBinding.topUserName.getText().toString();
        // The expected champion count follows whoever the page names: that member's card is found
        // by username and its rides are counted.
        JsonObject member = Data.list("bewater.json", "lifeMembers").stream()
                .filter(each -> each.get("username").getAsString().equals(champion)).findFirst().get();
        assertEquals(String.valueOf(rides(member.get("card").getAsString()).size()), page.joinBinding.topUserByBusTime.getText().toString());
        assertEquals(4, page.driverAdapter.getItemCount());
        assertTrue(texts(page.joinBinding.driversRecyclerView).contains("李建华（B1路)"));
        // For nearby visitors, the page only needs at least one head view added.
        assertTrue(page.joinBinding.nearVisitorHead1.getChildCount() > 0);
    }

    @Test
    public void moreRecordsListsMyTripsUntilThereAreNoMore() {
        busLife().joinBinding.moreRecord.performClick();
        BusTimesActivity trips = (BusTimesActivity) next("the trips");
        List<JsonObject> mine = rides("31000123456781");
        // Waits until every ride of the card is in the adapter before reading the first row.
        idleUntil("the trips", () -> trips.timeAdapter.getItemCount() == mine.size());
        assertEquals(String.valueOf(mine.size()), trips.timesBinding.tvTravelTimes.getText().toString());
        RecyclerView list = trips.timesBinding.recycler.recyclerView;
        List<String> first = texts(list.getChildAt(0));
        // The newest time is the largest time string; the first row must show it and end with a
        // distance.
        String newest = mine.stream().map(ride -> ride.get("time").getAsString()).max(String::compareTo).get();
        // The regex needs one decimal digit; for example, "12.5 Km" matches and "12 Km" does not.
        assertTrue(first.toString(), first.contains(newest) && first.get(first.size() - 1).matches("\\d+\\.\\d Km"));
        // A fast fling reaches the end of the list and asks for the next page, which has nothing
        // more and shows the toast.
        list.fling(0, 8000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idleUntil("the end of the trips", () -> "没有更多数据了...".equals(ShadowToast.getTextOfLatestToast()));
        // The count is still the card's rides, so the empty page added no rows and none was
        // repeated.
        assertEquals(mine.size(), trips.timeAdapter.getItemCount());
    }

    @Test
    public void appraisingADriverSendsTheThreeScoresAndText() {
        BusLifeJoinNewFragment page = busLife();
        RecyclerView drivers = page.joinBinding.driversRecyclerView.recyclerView;
        idleUntil("the driver rows", () -> drivers.getChildCount() > 0);
        // The driver name is the text before the full-width bracket; for example, "李建华（B1路)" gives
        // "李建华".
        String driver = texts(drivers.getChildAt(0)).get(0).split("（")[0];
        drivers.getChildAt(0).findViewById(R.id.lv_evaluate).performClick();
        AppraiseActivity appraise = (AppraiseActivity) next("the appraisal");
        // Submitting before any rating is refused with a toast, and the form stays open.
        appraise.appraiseBinding.btnSubmit.performClick();
        assertEquals("请先评分", ShadowToast.getTextOfLatestToast());

        // Each rating bar's children are its stars; clicking index 4, 2 and 3 gives the scores 5,
        // 3 and 4 checked at the end.
        appraise.appraiseBinding.rbBusService.getChildAt(4).performClick();
        appraise.appraiseBinding.rbBusComfort.getChildAt(2).performClick();
        appraise.appraiseBinding.rbBusHealth.getChildAt(3).performClick();
        appraise.appraiseBinding.edAppraise.setText("开车很稳");
        appraise.appraiseBinding.btnSubmit.performClick();
        idleUntil("the thanks", () -> "感谢您的宝贵建议".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(appraise.isFinishing());
        List<JsonObject> ratings = backend.area(BusApi.class).driverRatings;
        // The last rating the backend received is taken as this submission.
        JsonObject sent = ratings.get(ratings.size() - 1);
        // Compares driver, service, comfort, clear and content joined with single spaces.
        assertEquals(driver + " 5 3 4 开车很稳", sent.get("driver").getAsString() + " " + sent.get("service").getAsString() + " "
                + sent.get("comfort").getAsString() + " " + sent.get("clear").getAsString() + " " + sent.get("content").getAsString());
    }

    @Test
    public void joiningWithACardAndAPickedRouteOpensBusLife() {
        HomeActivity home = home();
        logIn(home, "13900139000", "abc123");
        ImproveInformationActivity.startImproveInformation(home);
        ImproveInformationActivity join = (ImproveInformationActivity) next("the join form");
        // Submitting with no card number is refused first.
        join.improveBinding.submitButton.performClick();
        assertEquals("请输入羊城通卡号", ShadowToast.getTextOfLatestToast());

        join.improveBinding.routeNameText.performClick();
        // The route picker is started for a result; Robolectric only records the intent, so the
        // test starts it and hands the result back by hand.
        Intent pick = shadowOf(app()).getNextStartedActivity();
        Activity search = start(pick);
        ((EditText) search.findViewById(R.id.et_search)).setText("18路");
        RecyclerView found = ((ConditionRecyclerView) search.findViewById(R.id.busmap_lv_location)).recyclerView;
        idleUntil("18路 found", () -> row(found, "18路") != null);
        row(found, "18路").performClick();
        // Clicking a row sets RESULT_OK, and the result intent is delivered to the join form
        // together with the original request intent.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(join).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("18路", join.improveBinding.routeNameText.getText().toString());

        join.improveBinding.yctNumberEdit.setText("31000123456782");
        join.improveBinding.submitButton.performClick();
        // A card already bound to another user is refused with a toast; an unused card then goes
        // through.
        idleUntil("the refusal", () -> "该羊城通卡已被其他用户绑定".equals(ShadowToast.getTextOfLatestToast()));
        join.improveBinding.yctNumberEdit.setText("31000555000555");
        join.improveBinding.submitButton.performClick();
        // A successful join starts bus life and finishes the join form.
        BusLifeActivity life = (BusLifeActivity) next("bus life");
        assertTrue(join.isFinishing());
        BusLifeJoinNewFragment page = (BusLifeJoinNewFragment) life.getSupportFragmentManager()
                .findFragmentByTag(BusLifeJoinNewFragment.class.getName());
        idleUntil("the statistics", () -> page.driverAdapter != null);
        // A newly joined card has no rides, so the count shows 0.
        assertEquals("0", page.joinBinding.byBusTime.getText().toString());
    }

    /**
     * Returns the first laid-out row whose texts contain the given text, or null; null keeps the
     * search wait looping.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
