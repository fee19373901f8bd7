/*
 * Tests the voice search screen reached from the real-time bus hub. The spoken words are supplied
 * through a system property, which each test sets before tapping the microphone and the @After
 * method clears. One test checks that the words reach the search screen, which then lists the
 * matching line. The other checks that silence, and then a lone punctuation mark, each ask the
 * user to speak again.
 */
package com.alnevex.xxtuincom.ui.speech;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpeechSearchTest extends AppTestCase {

    @After
    public void quiet() {
        // Clearing after every test keeps words set here out of later tests, where an unset
        // property means nothing was said.
        System.clearProperty("iflytek.words");
    }

    /** The real-time bus hub's "语音" button, then the microphone (recording allowed), as the user taps them. */
    private static SpeechSearchActivity speechScreen() {
        Activity hub = openModule(home(), "实时公交");
        ViewGroup searchBar = (ViewGroup) hub.findViewById(R.id.lny_search);
        // The button is found by its label among the search bar's children; each child is cast to
        // TextView, so a child of another kind would make the cast fail.
        for (int i = 0; i < searchBar.getChildCount(); i++) {
            if ("语音".contentEquals(((TextView) searchBar.getChildAt(i)).getText())) {
                searchBar.getChildAt(i).performClick();
            }
        }
        SpeechSearchActivity speech = (SpeechSearchActivity) next("the voice search");
        // The permission is granted after the screen opens but before the microphone tap, so
        // recording is allowed when the tap checks for it.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return speech;
    }

    @Test
    public void spokenWordsAreSearched() {
        SpeechSearchActivity speech = speechScreen();
        System.setProperty("iflytek.words", "B1路");
        speech.findViewById(R.id.tv_speech).performClick();
        SearchActivity search = (SearchActivity) next("the search");
        assertTrue(speech.isFinishing());
        // The expected row is the first and last stop of B1路's first direction, joined by a hyphen
        // and computed from the backend's data rather than written out.
        Data.BusLine b1 = Data.get().busLines.stream().filter(line -> line.name.equals("B1路")).findFirst().get();
        List<Data.BusStation> stops = b1.directions.get(0).stations;
        String ends = stops.get(0).name + "-" + stops.get(stops.size() - 1).name;
        idleUntil("B1路 found", () -> texts(search).contains(ends));
    }

    @Test
    public void silenceOrAStopAloneAsksToSpeakAgainOnce() {
        SpeechSearchActivity speech = speechScreen();
        speech.findViewById(R.id.tv_speech).performClick();
        idleUntil("the silence", () -> "请重新输入".contentEquals(((TextView) speech.findViewById(R.id.tv_1)).getText()));
        assertEquals("您好像没有说话哦", ShadowToast.getTextOfLatestToast());
        assertFalse(speech.isFinishing());

        // A lone full stop is answered like silence, but this time only by the 请重新输入 toast; with
        // the earlier silence toast, that makes two toasts in all.
        System.setProperty("iflytek.words", "。");
        speech.findViewById(R.id.tv_speech).performClick();
        idleUntil("the answer", () -> "请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
