package com.pelletro.stopwatchscore.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScoreboardTest {
    private Scoreboard page;

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(Scoreboard.class).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void seconds(long s) {
        ShadowLooper.idleMainLooper(s, TimeUnit.SECONDS);
    }

    /** Sets the stepper from its starting 10 minutes down to the given number. */
    private void minutes(int n) {
        for (int i = 10; i > n; i--) {
            tap(R.id.chuadd_subtract);
        }
    }

    @Test
    public void gameIsScoredStoppedAndSavedAsAnImageRecord() throws Exception {
        minutes(1);
        assertEquals("1", text(R.id.chuadd_num));
        tap(R.id.btn_start);
        assertEquals("暂停", text(R.id.btn_start));
        assertEquals(View.GONE, page.findViewById(R.id.board_re01).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.board_time).getVisibility());
        assertEquals("00:00:59", text(R.id.board_time));
        seconds(1);
        assertEquals("00:00:58", text(R.id.board_time));
        tap(R.id.btn_3A);
        tap(R.id.btn_2A);
        tap(R.id.btn_1B);
        assertEquals("5", text(R.id.tv_scoreA));
        assertEquals("1", text(R.id.tv_scoreB));

        tap(R.id.btn_stop);
        assertEquals("\n第1场：5VS1", text(R.id.board_score01));
        assertEquals("0", text(R.id.tv_scoreA));
        assertEquals("0", text(R.id.tv_scoreB));
        assertEquals("开始", text(R.id.btn_start));
        assertEquals(View.VISIBLE, page.findViewById(R.id.board_re01).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.board_time).getVisibility());
        // The stopped clock no longer ends a game.
        seconds(70);
        assertEquals("\n第1场：5VS1", text(R.id.board_score01));

        page.findViewById(R.id.board_titlebar).findViewById(R.id.id_menu).performClick();
        TestSupport.finishBackgroundWork();
        assertFalse(page.isFinishing());
        ShadowLooper.idleMainLooper(888, TimeUnit.MILLISECONDS);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        List<ScoreData> saved = StopwatchScoreApplication.getInstance().queryAll(ScoreData.class);
        assertEquals(1, saved.size());
        assertEquals("记分牌", saved.get(0).getType());
        File png = new File(saved.get(0).getPath01());
        assertEquals(new File(page.getFilesDir(), "score"), png.getParentFile());
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
    }

    @Test
    public void pointsStopAndSaveAreRefusedWhileIdleOrPaused() {
        tap(R.id.btn_1A);
        assertEquals("比赛已暂停或未开始", ShadowToast.getTextOfLatestToast());
        tap(R.id.btn_3B);
        assertEquals("比赛还未开始", ShadowToast.getTextOfLatestToast());
        tap(R.id.btn_stop);
        assertEquals("比赛已暂停或未开始", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.board_titlebar).findViewById(R.id.id_menu).performClick();
        assertEquals("没有记录", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        tap(R.id.btn_start);
        seconds(5);
        tap(R.id.btn_start);
        assertEquals("继续", text(R.id.btn_start));
        seconds(20);
        assertEquals("00:09:54", text(R.id.board_time));
        tap(R.id.btn_2A);
        tap(R.id.btn_2B);
        tap(R.id.btn_stop);
        assertEquals("比赛已暂停或未开始", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(R.id.tv_scoreA));
        assertEquals("0", text(R.id.tv_scoreB));
        assertEquals("", text(R.id.board_score01));

        // 继续 runs on from the seconds left.
        tap(R.id.btn_start);
        assertEquals("暂停", text(R.id.btn_start));
        assertTrue(text(R.id.board_time).matches("00:09:5[34]"));
        tap(R.id.btn_2B);
        assertEquals("2", text(R.id.tv_scoreB));
    }

    @Test
    public void clockTurnsRedUnder30SecondsAndRunningOutRecordsTheGame() {
        minutes(1);
        tap(R.id.btn_start);
        tap(R.id.btn_1B);
        TextView clock = page.findViewById(R.id.board_time);
        seconds(29);
        assertEquals("00:00:30", clock.getText().toString());
        assertEquals(Color.BLACK, clock.getCurrentTextColor());
        seconds(2);
        assertEquals(Color.RED, clock.getCurrentTextColor());
        assertEquals("", text(R.id.board_score01));

        seconds(30);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        assertEquals("\n第1场：0VS1", text(R.id.board_score01));
        assertEquals("0", text(R.id.tv_scoreB));
        assertEquals("开始", text(R.id.btn_start));
        assertEquals(Color.BLACK, clock.getCurrentTextColor());
        assertEquals(View.GONE, clock.getVisibility());

        // The next game gets the next number and goes on top.
        tap(R.id.btn_start);
        tap(R.id.btn_3A);
        tap(R.id.btn_stop);
        assertEquals("\n第2场：3VS0\n第1场：0VS1", text(R.id.board_score01));
    }

    @Test
    public void tappingATeamNameRenamesThatTeam() {
        tap(R.id.score_t1);
        EditText input = (EditText) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView();
        assertEquals(text(R.id.score_t1), input.getText().toString());
        input.setText("湖人");
        TestSupport.tapDialogButton(TestSupport.CONFIRM);
        assertEquals("湖人", text(R.id.score_t1));

        tap(R.id.score_t2);
        input = (EditText) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView();
        assertEquals("B队", input.getText().toString());
        input.setText("火箭");
        TestSupport.tapDialogButton(TestSupport.CONFIRM);
        assertEquals("火箭", text(R.id.score_t2));
        assertEquals("湖人", text(R.id.score_t1));
    }

    @Test
    public void resetAsksThenClearsTheGameButKeepsTheListAndBackOffersToSave() {
        tap(R.id.btn_start);
        tap(R.id.btn_1A);
        tap(R.id.btn_stop);
        tap(R.id.btn_start);
        tap(R.id.btn_3A);
        seconds(3);

        tap(R.id.btn_reset);
        TestSupport.tapDialogButton(TestSupport.CANCEL);
        assertEquals("3", text(R.id.tv_scoreA));
        tap(R.id.btn_reset);
        TestSupport.tapDialogButton(TestSupport.CONFIRM);
        assertEquals("0", text(R.id.tv_scoreA));
        assertEquals("开始", text(R.id.btn_start));
        assertEquals(View.VISIBLE, page.findViewById(R.id.board_re01).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.board_time).getVisibility());
        assertEquals("\n第1场：1VS0", text(R.id.board_score01));
        seconds(700);
        assertEquals("\n第1场：1VS0", text(R.id.board_score01));

        // Back with a game asks; cancelling closes without saving.
        page.findViewById(R.id.board_titlebar).findViewById(R.id.id_back).performClick();
        assertFalse(page.isFinishing());
        TestSupport.tapDialogButton(TestSupport.CANCEL);
        assertTrue(page.isFinishing());
        assertTrue(StopwatchScoreApplication.getInstance().queryAll(ScoreData.class).isEmpty());
    }
}
