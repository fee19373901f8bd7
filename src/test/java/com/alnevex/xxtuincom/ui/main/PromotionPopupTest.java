/*
 * Checks the promotion popup on the tabbed home. With an empty saved promotion list, the newest
 * promotion pops up once the window has focus. Tapping it opens the promotions web page and closes
 * the popup. A second main screen started afterwards must create no new popup, so this second half
 * depends on running after the first.
 */
package com.alnevex.xxtuincom.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static com.alnevex.xxtuincom.ui.main.MainActivityTest.passengerChoosesTheMode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The promotion (ad position 6) that the tabbed home pops up above its bottom bar. */
public class PromotionPopupTest extends AppTestCase {

    @Test
    public void theNewestPromotionPopsUpOnceAndOpensThePromotions() {
        // Starts from an empty saved promotion list, the state in which the test expects the popup
        // to appear.
        AppPreference.getInstance().savePreferentialList(new ArrayList<>());
        // Android gives the window focus once it shows; Robolectric's setup() does not.
        passengerChoosesTheMode().onWindowFocusChanged(true);
        // The popup does not show at once, so this polls until Robolectric has recorded a popup
        // window and that window is showing.
        idleUntil("the promotion popup", () -> shadowOf(app()).getLatestPopupWindow() != null
                && shadowOf(app()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertEquals(Arrays.asList("周末地铁换乘立减"), texts(popup.getContentView()));
        // Tapping the whole content view stands in for tapping the promotion, and the popup is
        // expected to close as the web page opens.
        popup.getContentView().performClick();
        Activity page = next("the promotions");
        assertEquals(Html5Activity.class, page.getClass());
        assertEquals("优惠活动", page.getIntent().getStringExtra("title"));
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/h5/promotion"));
        assertTrue(!popup.isShowing());

        start(new Intent(app(), MainActivity.class)).onWindowFocusChanged(true);
        // Waits a fixed 1.5 s of wall-clock time rather than for a condition, because the expected
        // outcome is that nothing happens; the latest popup still being the first one shows that
        // no second popup was made.
        long answered = System.currentTimeMillis() + 1500;
        idleUntil("the promotion check", () -> System.currentTimeMillis() > answered);
        assertTrue(shadowOf(app()).getLatestPopupWindow() == popup);
    }
}
