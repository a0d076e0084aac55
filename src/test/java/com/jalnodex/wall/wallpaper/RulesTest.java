/*
 * Unit checks of rules that need no launch: how slowing reads a settings string, which calls
 * strike.isAdDue lets through, and how cuba counts down and what result it returns.
 */
package com.jalnodex.wall.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void slowingReadsEightValuesAndTheEmptyStringAsNoAd() {
        slowing full = new slowing("unity,game#video,3,2,1,4,50,2");
        assertEquals("unity", full.network);
        assertEquals("game#video", full.adId);
        assertEquals(Arrays.asList(3L, 2L, 1L, 4L, 50L, 2L),
                Arrays.asList(full.showCap, full.clickCap, full.start, full.cycle, full.limit, full.minutes));

        // Splitting the empty string gives a single empty part, so every name is "" and every
        // number 0.
        slowing empty = new slowing("");
        assertEquals("", empty.network);
        assertEquals("", empty.adId);
        assertEquals(Arrays.asList(0L, 0L, 0L, 0L, 0L, 0L),
                Arrays.asList(empty.showCap, empty.clickCap, empty.start, empty.cycle, empty.limit, empty.minutes));
    }

    @Test
    public void isAdDueGivesAnAdAfterStartThenEveryCycleBelowTheLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Boolean> due = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // With 2, 3 and 1 the due calls are the third and the sixth: two calls pass before the
            // first ad, then one ad comes every third call.
            due.add(strike.isAdDue(activity, "p", 2L, 3L, 1L));
        }
        assertEquals(Arrays.asList(false, false, true, false, false, true), due);

        // Once the preference "chairedp" holds 1, every later call with the same arguments is not
        // due.
        activity.getSharedPreferences("shortage", 0).edit().putLong("chairedp", 1).apply();
        for (int i = 0; i < 3; i++) {
            assertFalse(strike.isAdDue(activity, "p", 2L, 3L, 1L));
        }
    }

    /**
     * A one-minute timer with the message "Ad in".
     */
    private static Intent timer() {
        return new Intent(RuntimeEnvironment.getApplication(), cuba.class).putExtra("repertoire", 1L).putExtra("aries", "Ad in");
    }

    @Test
    public void cubaReturnsOkOnlyWhenTheTimeIsUp() {
        cuba screen = Robolectric.buildActivity(cuba.class, timer()).setup().get();
        // cuba's content view is a bare TextView, so it is the only child of the content frame.
        TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The first tick comes right at start: 60000 ms gives (60000 + 999) / 1000 = 60 seconds,
        // shown as 1:00.
        assertEquals("Ad in 1:00", text.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After 30 s, 30000 ms gives 30 seconds, shown as 0:30; the + 999 rounds up, so 29001 ms
        // would show 0:30 too.
        assertEquals("Ad in 0:30", text.getText().toString());
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        cuba left = Robolectric.buildActivity(cuba.class, timer()).setup().get();
        // Leaving by back never reaches setResult, so the code stays RESULT_CANCELED.
        left.onBackPressed();
        assertTrue(left.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());
    }
}
