/*
 * Robolectric tests drive the stopwatch page: comwatch_start starts, pauses and resumes;
 * comwatch_record adds laps; comwatch_stop saves the laps as a picture record and resets the page;
 * back offers to save unsaved laps under a typed title. lap reads a lap row from the laps column,
 * and records waits for background saving before reading every ScoreData row. The worked times
 * rely on idle() advancing the looper clock that the page reads.
 */
package com.pelletro.stopwatchscore.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelletro.stopwatchscore.Enity.ScoreData;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

// The page's System.currentTimeMillis() follows the test clock only in an instrumented class. Its
// update loop waits for a frame after each redraw; with frames paused it runs at the end of each
// idle, so a lap is written by the idle after 记录, and the back-key clock starts near 0.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.pelletro.stopwatchscore.Page")
public class CommonWatchTest {
    /**
     * backWithALap replaces this with a fresh page, so later steps act on the newest one.
     */
    private CommonWatch watch;

    @Before
    public void setUp() {
        // Paused before buildActivity, so the first page is built with frames already paused.
        ShadowChoreographer.setPaused(true);
        watch = Robolectric.buildActivity(CommonWatch.class).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    private static void idle(long ms) {
        // Advances the main looper clock by ms and runs every message that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void tap(int id, long idleMs) {
        watch.findViewById(id).performClick();
        idle(idleMs);
    }

    private static void tapDialog(int which) {
        TestSupport.tapDialogButton(which);
        // The short idle lets the update step after the dialog click run before the next check.
        idle(15);
    }

    private String shown(int id) {
        return ((TextView) watch.findViewById(id)).getText().toString();
    }

    /** Each lap adds a spacer and then its row: number, lap time, total. */
    private String lap(int n) {
        LinearLayout laps = watch.findViewById(R.id.comwatch_line01);
        // Lap n is child 2n-1, since child 2n-2 is its spacer; lap 2 is child 3. The result is
        // null while fewer than 2n children exist.
        return laps.getChildCount() < 2 * n ? null : ((TextView) laps.getChildAt(2 * n - 1)).getText().toString();
    }

    private void backWithALap() {
        // A new page each call, so the page finished by the earlier back is not reused.
        watch = Robolectric.buildActivity(CommonWatch.class).setup().get();
        tap(R.id.comwatch_start, 0);
        tap(R.id.comwatch_record, 15);
        watch.onBackPressed();
    }

    private static List<ScoreData> records() throws InterruptedException {
        // Saving runs off the main thread, so it is waited for before the database is read.
        TestSupport.finishBackgroundWork();
        return StopwatchScoreApplication.getInstance().queryAll(ScoreData.class);
    }

    @Test
    public void lapsAreListedAndStopSavesThemAsAPictureRecord() throws Exception {
        tap(R.id.comwatch_start, 1500);
        // At 1500 ms the first label shows whole seconds and the second label shows hundredths:
        // "00:00:01" and "50".
        assertEquals("00:00:01", shown(R.id.comwatch_time01));
        assertEquals("50", shown(R.id.comwatch_time02));
        tap(R.id.comwatch_record, 15);
        idle(985);
        tap(R.id.comwatch_record, 15);
        // Lap 1 falls at 1515 ms (1.51). Lap 2 comes 985 + 15 = 1000 ms later, for a total of
        // 2.51.
        assertEquals("01 00:00:01.51 00:00:01.51", lap(1));
        assertEquals("02 00:00:01.00 00:00:02.51", lap(2));

        // With laps, stop saves at once, confirms with a toast and resets the display.
        tap(R.id.comwatch_stop, 0);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("00:00:00", shown(R.id.comwatch_time01));
        assertEquals("开始", shown(R.id.comwatch_start));
        ScoreData saved = records().get(0);
        assertEquals("普通秒表", saved.getType());
        // The title is 普通秒表 followed by a timestamp of the form yyyy-MM-dd HH:mm:ss.
        assertTrue(saved.getTitle().matches("普通秒表\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        File png = new File(saved.getPath01());
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
        assertEquals(new File(watch.getFilesDir(), "comwatch"), png.getParentFile());
    }

    @Test
    public void pausedTimeIsLeftOutOfTheClockAndTheLaps() {
        tap(R.id.comwatch_start, 1000);
        tap(R.id.comwatch_record, 15);
        // A second tap on start pauses the clock, and 5 s pass while it is paused.
        tap(R.id.comwatch_start, 5000);
        assertEquals("继续", shown(R.id.comwatch_start));
        // A lap tap while paused adds nothing.
        tap(R.id.comwatch_record, 15);
        assertNull(lap(2));
        assertEquals("00:00:01", shown(R.id.comwatch_time01));
        // The shown time is 1015 ms, so the paused 5 s are not counted.
        assertEquals("01", shown(R.id.comwatch_time02));

        tap(R.id.comwatch_start, 985);
        assertEquals("暂停", shown(R.id.comwatch_start));
        // Running time is now 1015 + 985 = 2000 ms, shown as "00:00:02" and "00".
        assertEquals("00:00:02", shown(R.id.comwatch_time01));
        assertEquals("00", shown(R.id.comwatch_time02));
        tap(R.id.comwatch_record, 15);
        // Lap 2 is 985 + 15 = 1000 ms after lap 1, for a total of 2.01, with the pause left out.
        assertEquals("02 00:00:01.00 00:00:02.01", lap(2));
    }

    @Test
    public void withoutLapsStopAndBackOnlyCloseButUnsavedLapsAreOfferedForSavingUnderATitle() throws Exception {
        tap(R.id.comwatch_start, 2000);
        // With no laps, stop only resets the display, showing no toast and saving nothing.
        tap(R.id.comwatch_stop, 0);
        assertEquals("00:00:00", shown(R.id.comwatch_time01));
        assertNull(ShadowToast.getTextOfLatestToast());
        watch.onBackPressed();
        assertTrue(watch.isFinishing());

        backWithALap();
        // Cancelling the save question still finishes the page and saves nothing.
        tapDialog(TestSupport.CANCEL);
        assertTrue(watch.isFinishing());
        assertTrue(records().isEmpty());

        backWithALap();
        assertEquals("是否保存记录？", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // Confirming opens a second dialog whose custom view holds the title input.
        tapDialog(TestSupport.CONFIRM);
        ViewGroup input = ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        ((EditText) input.getChildAt(0)).setText("百米");
        tapDialog(TestSupport.CONFIRM);
        assertTrue(watch.isFinishing());
        List<ScoreData> saved = records();
        assertEquals(1, saved.size());
        assertEquals("百米", saved.get(0).getTitle());
        assertTrue(new File(saved.get(0).getPath01()).exists());
    }

    @Test
    public void leavingByTheTitleBackStopsTheRunningClock() throws Exception {
        // The controller is kept so the page can be taken through destroy afterwards.
        ActivityController<CommonWatch> page = Robolectric.buildActivity(CommonWatch.class).setup();
        watch = page.get();
        tap(R.id.comwatch_start, 1000);
        watch.findViewById(R.id.comwatch_title_bar).findViewById(R.id.id_back).performClick();
        assertTrue(watch.isFinishing());
        page.pause().stop().destroy();
        // Idling would spin forever if the update loop still ran, so look for its next message.
        Field loop = CommonWatch.class.getDeclaredField("mHandler");
        loop.setAccessible(true);
        assertFalse(((Handler) loop.get(watch)).hasMessages(1));
    }
}
