/*
 * Drives the channel editor from the home tab's channel grid and back. The grid's last tile opens
 * the editor, whose RecyclerView is then worked with synthetic touch events: `item` finds an
 * attached row by its text, `touch` sends a short tap at its centre, and `drag` sends a long press
 * followed by a move. The expected lists come from the `MainActivityTest` helpers, and tab
 * switching on the main activity makes the home grid show the saved choice. Each step waits for
 * its adapter and rows before reading or touching them.
 */
package com.alnevex.xxtuincom.ui.chanel;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.MainActivity;
import com.alnevex.xxtuincom.ui.main.MainActivityTest;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The channel editor, opened by the last tile of the home tab's channel grid. */
public class ChanelEditActivityTest extends AppTestCase {

    /**
     * Only rows currently attached to the list are searched, so an item scrolled out of view fails
     * here; the error message lists every text that is shown.
     */
    private static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no item " + text + " in " + texts(list));
    }

    /** A finger's tap on the item, as the editor's touch listener reads it. */
    private static void touch(RecyclerView list, View item) {
        // `getLeft` and `getTop` are relative to the RecyclerView, so this centre is in the list's
        // own coordinates, which is what its `dispatchTouchEvent` expects.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleUntil("the tap", () -> true);
    }

    /** A long press on the item, then the finger moves a little past the other item's place and lifts. */
    private static void drag(RecyclerView list, View item, View onto) {
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the finger still for a second of looper time outlasts the platform's long-press
        // timeout, so the later moves count as a drag rather than a scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The distance is overshot by 20 percent: with the item at left 0 and the other at left
        // 200, the finger ends 240 further on, past the other item's centre.
        float toX = x + (onto.getLeft() - item.getLeft()) * 1.2f;
        float toY = y + (onto.getTop() - item.getTop()) * 1.2f;
        // The ten moves are spread evenly along the path: at step 5 the finger is at x + (toX - x)
        // * 5 / 10, halfway there, and 50 ms of looper time passes between moves.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (toX - x) * step / 10, y + (toY - y) * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        // One more second of idling lets any settle animation and adapter update finish before the
        // caller reads the new order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theAddTileOpensTheEditorWhereATappedChannelJoinsTheHomeGrid() {
        MainActivity main = MainActivityTest.passengerChoosesTheMode();
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recycler);
        // The adapter is null until the grid has loaded, and the add tile only appears once the
        // channels are bound.
        idleUntil("the channel grid", () -> grid.getAdapter() != null && texts(grid).contains("添加频道"));
        item(grid, "添加频道").performClick();
        Activity editor = next("the channel editor");
        assertEquals(ChanelEditActivity.class, editor.getClass());
        assertTrue(texts(editor).contains("编辑频道"));

        RecyclerView list = (RecyclerView) editor.findViewById(R.id.recycler);
        List<String> passenger = MainActivityTest.channels("passenger");
        List<String> others = new ArrayList<>(MainActivityTest.channels(null));
        others.removeAll(passenger);
        idleUntil("the editor's list", () -> list.getAdapter() != null && list.getChildCount() > 0);
        List<String> shown = texts(list);
        // The editor's rows are a header, the mode's channels, a second header, then the other
        // channels. With 3 passenger channels, rows 1 to 3 are those channels, row 4 is the second
        // header and rows 5 onward are the rest.
        assertEquals(passenger, shown.subList(1, passenger.size() + 1));
        assertEquals(others, shown.subList(passenger.size() + 2, shown.size()));

        // Tapping a channel that belongs to the mode must leave the list exactly as it was.
        touch(list, item(list, passenger.get(0)));
        assertEquals("the mode's own channels stay", shown, texts(list));
        // Dragging the first chosen channel onto the second swaps them within the chosen section.
        drag(list, item(list, passenger.get(0)), item(list, passenger.get(1)));
        assertEquals(passenger.get(1), texts(list).get(1));
        assertEquals(passenger.get(0), texts(list).get(2));

        // Tapping a channel that is not chosen moves it to the end of the chosen section. That is
        // index passenger.size() + 1, where the second header used to be.
        String added = others.get(0);
        touch(list, item(list, added));
        assertEquals(added, texts(list).get(passenger.size() + 1));

        // Leaving the home tab and coming back makes it rebuild its grid from the saved choice.
        MainActivityTest.tab(main, 2);
        MainActivityTest.tab(main, 0);
        // The home grid merges the saved choice into the server's order.
        List<String> home = new ArrayList<>(MainActivityTest.channels(null));
        // Channels keep the server's order: only the mode's channels and the one just added stay,
        // and the add tile is appended last.
        home.removeIf(channel -> !passenger.contains(channel) && !channel.equals(added));
        home.add("添加频道");
        idleUntil("the home grid with the added channel", () -> texts(grid).equals(home));
    }
}
