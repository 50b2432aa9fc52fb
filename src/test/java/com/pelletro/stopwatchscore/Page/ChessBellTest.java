/*
 * Robolectric tests open the chess clock with two side times stored under "t1_h" and "t2_h". They
 * tap start, the two side panels, settings and reset, and advance the main looper to let the clock
 * run. times reads both clock labels. state reads both move counts, the start label and which
 * panel is highlighted. The tests show that start runs side 2 first and that a tap on the running
 * side's panel counts that side's move and hands the clock to the other side. They also show that
 * pausing, opening settings and leaving each stop the clock.
 */
package com.pelletro.stopwatchscore.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.pelletro.stopwatchscore.Page.Set_Page.BellSet;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChessBellTest {
    private ChessBell bell;

    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    /**
     * Times are in seconds: 60 shows as "00:01:00", 90 as "00:01:30".
     */
    private static void store(int side1, int side2) {
        StopwatchScoreApplication.getInstance().setIntegerData("t1_h", side1);
        StopwatchScoreApplication.getInstance().setIntegerData("t2_h", side2);
    }

    private void open(int side1, int side2) {
        // Stored before the page is built, so the page opens showing these times.
        store(side1, side2);
        bell = Robolectric.buildActivity(ChessBell.class).setup().get();
    }

    private void tap(int id, long idleMs) {
        bell.findViewById(id).performClick();
        // Advancing the looper clock lets the page's timed updates run for idleMs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMs));
    }

    private String text(int id) {
        return ((TextView) bell.findViewById(id)).getText().toString();
    }

    private String times() {
        return text(R.id.chessbell_time01) + "|" + text(R.id.chessbell_time02);
    }

    private boolean highlighted(int panel) {
        // A panel counts as running when its background was inflated from border04.
        return shadowOf(bell.findViewById(panel).getBackground()).getCreatedFromResId() == R.drawable.border04;
    }

    /** Both move counts, the start label, and the side whose panel is highlighted as running. */
    private String state() {
        // For example, "点击0次|点击1次|暂停|1" means no moves for side 1, one move for side 2, start
        // labelled 暂停, and only side 1's panel highlighted. An empty last part means neither panel
        // is highlighted.
        return text(R.id.chessbell_op01) + "|" + text(R.id.chessbell_op02) + "|" + text(R.id.chessbell_start) + "|"
                + (highlighted(R.id.chessbell_re01) ? "1" : "") + (highlighted(R.id.chessbell_re02) ? "2" : "");
    }

    @Test
    public void startRunsSide2AndATapOnItsPanelCountsItsMoveAndRunsSide1() {
        open(60, 60);
        assertEquals("00:01:00|00:01:00", times());
        // After 3 s only side 2 has moved, from 60 to 57.
        tap(R.id.chessbell_start, 3000);
        assertEquals("点击0次|点击0次|暂停|2", state());
        assertEquals("00:01:00|00:00:57", times());
        // Side 2's move is counted and side 1 runs for 1 s, from 60 to 59.
        tap(R.id.chessbell_re02, 1000);
        assertEquals("点击0次|点击1次|暂停|1", state());
        assertEquals("00:00:59|00:00:57", times());
        tap(R.id.chessbell_re01, 1000); // side 2 goes on from the seconds it had left
        assertEquals("点击1次|点击1次|暂停|2", state());
        assertEquals("00:00:59|00:00:56", times());
    }

    @Test
    public void pauseAndSettingsStopTheClockAndContinueResumesTheSameSide() {
        open(60, 60);
        // Side 1 runs 1 s, then start pauses. The two panel taps that follow change nothing, and 5
        // s pass with both clocks frozen.
        tap(R.id.chessbell_start, 0);
        tap(R.id.chessbell_re02, 1000);
        tap(R.id.chessbell_start, 0);
        tap(R.id.chessbell_re01, 0);
        tap(R.id.chessbell_re02, 5000);
        assertEquals("点击0次|点击1次|继续|", state());
        assertEquals("00:00:59|00:01:00", times());

        tap(R.id.chessbell_set, 0);
        // Settings opens BellSet.
        assertEquals(BellSet.class.getName(), shadowOf(bell).getNextStartedActivity().getComponent().getClassName());
        // Start now reads 继续 and resumes side 1, the side that was running.
        tap(R.id.chessbell_start, 2000);
        assertEquals("点击0次|点击1次|暂停|1", state());
        String running = times();
        assertTrue(running, !running.startsWith("00:00:59") && running.endsWith("|00:01:00"));

        // Opening settings while running also pauses: the times stay as they were over 3 s.
        tap(R.id.chessbell_set, 3000);
        assertEquals("点击0次|点击1次|继续|", state());
        assertEquals(running, times());
        tap(R.id.chessbell_start, 0);
        assertEquals("点击0次|点击1次|暂停|1", state());
    }

    @Test
    public void aSideThatRunsOutVibratesAndResetReloadsTheStoredTimes() {
        // Side 2 gets only 2 s, so it runs out on its next turn.
        open(60, 2);
        Vibrator vibrator = (Vibrator) StopwatchScoreApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        tap(R.id.chessbell_start, 0);
        tap(R.id.chessbell_re02, 1000);
        // Side 1 has used 1 s (59 left). Side 2 then runs its 2 s down to zero, and the page
        // vibrates for 288 ms.
        tap(R.id.chessbell_re01, 2000);
        assertEquals("点击1次|点击1次|暂停|2", state());
        assertEquals("00:00:59|00:00:00", times());
        assertEquals(288, shadowOf(vibrator).getMilliseconds());
        tap(R.id.chessbell_re02, 0); // a move after running out is not counted
        assertEquals("计时时间已到！", ShadowToast.getTextOfLatestToast());
        // The tap after running out shows the time-up toast, vibrates for 100 ms, and still hands
        // the highlight to side 1.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        assertEquals("点击1次|点击1次|暂停|1", state());

        // New stored times show only after reset reloads them: 90 gives "00:01:30" and 30 gives
        // "00:00:30".
        store(90, 30);
        tap(R.id.chessbell_reset, 2000);
        assertEquals("点击0次|点击0次|开始|", state());
        assertEquals("00:01:30|00:00:30", times());
        tap(R.id.chessbell_start, 0); // a fresh game: no move counted for the old one
        assertEquals("点击0次|点击0次|暂停|2", state());

        bell.onBackPressed();
        // Back asks for confirmation, and confirming finishes the page.
        assertEquals("是否需要退出？退出后此次记录将重置！", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        TestSupport.tapDialogButton(TestSupport.CONFIRM);
        assertTrue(bell.isFinishing());
    }

    @Test
    public void leavingStopsTheSideThatATapStartedBeforeStart() {
        open(60, 60);
        // Tapping side 2's panel before start already starts a clock.
        tap(R.id.chessbell_re02, 1000);
        bell.onBackPressed();
        TestSupport.tapDialogButton(TestSupport.CONFIRM);
        assertTrue(bell.isFinishing());
        String left = times();
        // After leaving, 3 more seconds change neither label, so the running side was stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, times());
    }
}
