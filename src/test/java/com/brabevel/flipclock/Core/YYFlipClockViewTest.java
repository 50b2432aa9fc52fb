/*
 * Checks under Robolectric that a new YYFlipClockView shows the current wall-clock time in its
 * three flip texts, with white digits on black. It also checks that after startTime, a tick moves
 * the display on by one second. Because the view reads real time, the test reads the clock before
 * and after building the view, and polls with a bound instead of waiting a fixed time. Each test
 * closes the database afterwards.
 */
package com.brabevel.flipclock.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.brabevel.flipclock.R;
import com.pelletro.stopwatchscore.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class YYFlipClockViewTest {
    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    /**
     * Joins the three texts as HH:MM:SS, so the result can be compared with now() and parsed by
     * LocalTime.
     */
    private static String shown(YYFlipClockView clock) {
        return ((TextView) clock.findViewById(R.id.bit_flip_1)).getText() + ":"
                + ((TextView) clock.findViewById(R.id.bit_flip_2)).getText() + ":"
                + ((TextView) clock.findViewById(R.id.bit_flip_3)).getText();
    }

    private static String now() {
        Calendar c = Calendar.getInstance();
        // Locale.US keeps the digits ASCII whatever the default locale is.
        return String.format(Locale.US, "%02d:%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    @Test
    public void showsTheCurrentTimeAndMovesOnWithEachTick() throws InterruptedException {
        String early = now();
        YYFlipClockView clock = new YYFlipClockView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        // The clock is real time; the second may turn while the view is built.
        assertTrue(Arrays.asList(early, now()).contains(shown(clock)));
        TextView second = clock.findViewById(R.id.bit_flip_3);
        assertEquals(Color.WHITE, second.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) second.getBackground()).getColor());

        String before = shown(clock);
        // ISO_LOCAL_TIME prints HH:mm:ss when there are no nanoseconds, matching the shown format.
        // Adding one second to 23:59:59 wraps to 00:00:00.
        String next = LocalTime.parse(before).plusSeconds(1).format(DateTimeFormatter.ISO_LOCAL_TIME);
        clock.startTime();
        try {
            // The Timer ticks on its own thread after a real second; wait for it, bounded.
            for (int i = 0; i < 100 && before.equals(shown(clock)); i++) {
                Thread.sleep(50);
                // Runs queued main-looper tasks, so any update posted from the timer thread is
                // applied before the texts are read.
                ShadowLooper.idleMainLooper();
            }
            assertEquals(next, shown(clock));
        } finally {
            // Stopping in finally keeps the timer thread from outliving a failed assertion.
            clock.stopTimer();
        }
    }
}
