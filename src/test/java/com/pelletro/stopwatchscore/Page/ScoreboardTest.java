/*
 * Robolectric tests of the scoreboard page. Each test instance builds its own page and taps its
 * controls through tap, which idles the main looper after each tap, and through barTap for the
 * title-bar slots. seconds advances the game clock. The tests cover scoring only while a game
 * runs, stop recording a "第N场：AVSB" line newest first, the clock turning red and then ending the
 * game, team renaming, reset, and saving or leaving through the title bar.
 */
package com.pelletro.stopwatchscore.Page;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.TextView;

import com.pelletro.stopwatchscore.Enity.ScoreData;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScoreboardTest {
    /**
     * JUnit makes a new instance for each test, so each test starts on a fresh page.
     */
    private final ActivityController<Scoreboard> controller = Robolectric.buildActivity(Scoreboard.class).setup();
    private final Scoreboard page = controller.get();

    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    /**
     * Taps each id in order, idling after every tap so the work it posts runs before the next tap.
     */
    private void tap(int... ids) {
        for (int id : ids) {
            page.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private void barTap(int slot) {
        // Does not idle; callers wait themselves where the result is posted.
        page.findViewById(R.id.board_titlebar).findViewById(slot).performClick();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void seconds(long s) {
        // Advances the main looper clock, which lets the page's timer ticks run.
        ShadowLooper.idleMainLooper(s, TimeUnit.SECONDS);
    }

    private static void toast(String expected) {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gameIsScoredStoppedAndSavedAsAnImageRecord() throws Exception {
        // Twelve steps down and one step up leave a game that reads 00:00:59 as soon as it starts.
        for (int i = 0; i < 12; i++) tap(R.id.chuadd_subtract);
        tap(R.id.chuadd_add, R.id.btn_start);
        // While a game runs the clock shows and board_re01 is hidden; stopping swaps them back.
        assertTrue(page.findViewById(R.id.board_time).isShown() && !page.findViewById(R.id.board_re01).isShown());
        assertEquals("00:00:59", text(R.id.board_time));
        seconds(1);
        assertEquals("00:00:58", text(R.id.board_time));
        // 3 + 2 for A and 1 for B, then stop records "第1场：5VS1" and clears both scores.
        tap(R.id.btn_3A, R.id.btn_2A, R.id.btn_1B, R.id.btn_stop);
        assertEquals("\n第1场：5VS1", text(R.id.board_score01));
        assertEquals("00", text(R.id.tv_scoreA) + text(R.id.tv_scoreB));
        assertTrue(page.findViewById(R.id.board_re01).isShown() && !page.findViewById(R.id.board_time).isShown());
        seconds(70); // the stopped clock ends no game
        assertEquals("\n第1场：5VS1", text(R.id.board_score01));

        // The menu slot saves the list as a picture in files/score, shows a toast after the
        // background work and finishes the page.
        barTap(R.id.id_menu);
        TestSupport.finishBackgroundWork();
        ShadowLooper.idleMainLooper(888, TimeUnit.MILLISECONDS);
        toast("保存成功");
        assertTrue(page.isFinishing());
        List<ScoreData> saved = StopwatchScoreApplication.getInstance().queryAll(ScoreData.class);
        assertEquals("记分牌", saved.get(0).getType());
        File png = new File(saved.get(0).getPath01());
        assertEquals(new File(page.getFilesDir(), "score"), png.getParentFile());
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
    }

    @Test
    public void pointsStopAndSaveAreRefusedWhileIdleOrPaused() {
        // Before a game, points for A and for B are refused with different toasts, and saving with
        // no games is refused without leaving.
        tap(R.id.btn_1A);
        toast("比赛已暂停或未开始");
        tap(R.id.btn_3B);
        toast("比赛还未开始");
        barTap(R.id.id_menu);
        toast("没有记录");
        assertFalse(page.isFinishing());

        tap(R.id.btn_start);
        seconds(5);
        tap(R.id.btn_start);
        assertEquals("继续", text(R.id.btn_start));
        seconds(20);
        // The 20 s spent paused leave the clock unchanged.
        assertEquals("00:09:54", text(R.id.board_time));
        // Points and stop are refused while paused, and nothing is recorded.
        tap(R.id.btn_2A, R.id.btn_2B, R.id.btn_stop);
        toast("比赛已暂停或未开始");
        assertEquals("00", text(R.id.tv_scoreA) + text(R.id.tv_scoreB));
        assertEquals("", text(R.id.board_score01));

        page.findViewById(R.id.btn_start).performClick(); // 继续 goes on from the paused time,
        ShadowSystemClock.advanceBy(Duration.ofMillis(15)); // its first tick a little later, as on a device
        tap(R.id.btn_2B);
        // B's point counts and the clock is still at 00:09:54, so resuming went on from the paused
        // time. Five seconds later it reads 00:09:49.
        assertEquals("00:09:54", text(R.id.board_time));
        assertEquals("2", text(R.id.tv_scoreB));
        seconds(5);
        assertEquals("00:09:49", text(R.id.board_time));
    }

    @Test
    public void clockTurnsRedUnder30SecondsAndRunningOutRecordsTheGame() {
        // Nine steps down, then start, and B scores 1.
        for (int i = 0; i < 9; i++) tap(R.id.chuadd_subtract);
        tap(R.id.btn_start, R.id.btn_1B);
        TextView clock = page.findViewById(R.id.board_time);
        seconds(29);
        // At 30 s left the clock is still black; 2 s later it is red.
        assertEquals("00:00:30", clock.getText().toString());
        assertEquals(Color.BLACK, clock.getCurrentTextColor());
        seconds(2);
        assertEquals(Color.RED, clock.getCurrentTextColor());
        assertEquals("", text(R.id.board_score01));

        // Running out vibrates for 300 ms, records 0VS1, clears the scores, restores the 开始 label
        // and black text, and hides the clock.
        seconds(30);
        Vibrator vibrator = (Vibrator) page.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        assertEquals("\n第1场：0VS1", text(R.id.board_score01));
        assertEquals("0开始", text(R.id.tv_scoreB) + text(R.id.btn_start));
        assertEquals(Color.BLACK, clock.getCurrentTextColor());
        assertFalse(clock.isShown());

        tap(R.id.btn_start, R.id.btn_3A, R.id.btn_stop);
        // The second game's line is put above the first.
        assertEquals("\n第2场：3VS0\n第1场：0VS1", text(R.id.board_score01));
    }

    private void rename(int team, String name) {
        tap(team);
        // The dialog's input starts with the team's current name, and confirming applies the new
        // one.
        EditText input = (EditText) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView();
        assertEquals(text(team), input.getText().toString());
        input.setText(name);
        TestSupport.tapDialogButton(TestSupport.CONFIRM);
    }

    @Test
    public void tappingATeamNameRenamesThatTeam() {
        rename(R.id.score_t1, "湖人");
        rename(R.id.score_t2, "火箭");
        assertEquals("湖人火箭", text(R.id.score_t1) + text(R.id.score_t2));
    }

    @Test
    public void resetAsksThenClearsTheGameButKeepsTheListAndBackOffersToSave() {
        // A 1–0 game is stopped and recorded, then a new game starts and A scores 3 before reset
        // asks for confirmation.
        tap(R.id.btn_start, R.id.btn_1A, R.id.btn_stop, R.id.btn_start, R.id.btn_3A, R.id.btn_reset);
        // Cancelling keeps the running score.
        TestSupport.tapDialogButton(TestSupport.CANCEL);
        assertEquals("3", text(R.id.tv_scoreA));
        tap(R.id.btn_reset);
        TestSupport.tapDialogButton(TestSupport.CONFIRM);
        assertEquals("0开始", text(R.id.tv_scoreA) + text(R.id.btn_start));
        assertTrue(page.findViewById(R.id.board_re01).isShown() && !page.findViewById(R.id.board_time).isShown());
        // After a confirmed reset, 700 s add no line and the earlier line stays.
        seconds(700);
        assertEquals("\n第1场：1VS0", text(R.id.board_score01));

        tap(R.id.btn_start);
        barTap(R.id.id_back);
        // With a game running, back asks first, and even cancelling finishes the page without
        // saving.
        assertFalse(page.isFinishing());
        TestSupport.tapDialogButton(TestSupport.CANCEL);
        assertTrue(page.isFinishing());
        assertTrue(StopwatchScoreApplication.getInstance().queryAll(ScoreData.class).isEmpty());
        controller.pause().stop().destroy();
        seconds(700); // the game left running ends with the page
        assertEquals("\n第1场：1VS0", text(R.id.board_score01));
    }
}
