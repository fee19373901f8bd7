package com.alnevex.xxtuincom.ui.mode;

import android.app.Activity;
import android.content.Intent;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.alnevex.xxtuincom.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mode choice. Nothing on the app's way from the launcher starts it (LaunchActivity's route to it is behind
 * targetPage 6, and the start fixes 4), so it is opened as the main screen's mode icon opens it.
 */
public class ModeActivityTest extends AppTestCase {

    private static Activity modeChoice() {
        return start(new Intent(app(), ModeActivity.class));
    }

    @Test
    public void aChosenModeIsSavedAndTheMainScreenOpens() {
        DataHelper.saveLocalMode(app(), -1);
        Activity mode = modeChoice();
        mode.findViewById(R.id.iv_driver).performClick();
        assertEquals(101, DataHelper.getLocalMode(app()));
        assertTrue(mode.isFinishing());
        assertEquals(MainActivity.class, next("the main screen").getClass());

        Activity again = modeChoice();
        assertTrue(again.findViewById(R.id.iv_driver).isSelected());
        assertTrue(!again.findViewById(R.id.iv_passenger).isSelected());
    }

    @Test
    public void skipWithNoModeTakesPassengerAndOpensOneMainScreen() {
        DataHelper.saveLocalMode(app(), -1);
        Activity mode = modeChoice();
        mode.findViewById(R.id.btn_skip).performClick();
        assertEquals(100, DataHelper.getLocalMode(app()));
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(mode.isFinishing());
    }
}
