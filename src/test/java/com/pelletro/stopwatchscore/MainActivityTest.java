/*
 * Robolectric tests launch the main activity, tap its tool rows, reward image, title bar and
 * drawer rows, and check two things after each tap: what the tap started and the "cou_vv" counter
 * in the application's integer store. launch builds and idles the activity. row finds a list
 * item's view. count writes or reads the counter. next turns the next started intent into one
 * comparable string. The tests show the counter rising by one per tool tap, and show the ad toast,
 * with the counter reset to 0, at a count of 5 or from the reward image.
 */
package com.pelletro.stopwatchscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.stopwatchscore.AD.ADSDK;
import com.pelletro.stopwatchscore.Page.ChessBell;
import com.pelletro.stopwatchscore.Page.CommonWatch;
import com.pelletro.stopwatchscore.Page.Data.DataHis;
import com.pelletro.stopwatchscore.Page.Scoreboard;
import com.pelletro.stopwatchscore.Page.Set_Page.Set_main;
import com.pelletro.stopwatchscore.Page.Yecountdown;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by launch, which every test calls first.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        // Runs after every test, so the database the test's taps opened is closed before the next
        // test starts.
        TestSupport.closeDatabase();
    }

    private void launch() {
        // setup() takes the activity through create, start and resume; idling then runs posted
        // work so the lists are bound before rows are looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private View row(int list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // asking for such a row throws a NullPointerException here.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Integer set) {
        // A null argument only reads the counter; count(5) stores 5 and returns 5.
        if (set != null) StopwatchScoreApplication.getInstance().setIntegerData("cou_vv", set);
        return StopwatchScoreApplication.getInstance().getIntegerData("cou_vv");
    }

    /** What the last tap started: the page, the web page's title and url, or the action and data. */
    private String next() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric hands each started intent out once, so null means the tap started nothing
        // since the last call.
        if (intent == null) return null;
        // A web page is told apart by its "url" extra and rendered as "title url".
        if (intent.hasExtra("url")) return intent.getStringExtra("title") + " " + intent.getStringExtra("url");
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void eachToolOpensItsPageAndAHighCountShowsTheAdFirst() {
        launch();
        // Names and pages are matched by index, so the first four rows must stay in this order.
        String[] names = {"秒表", "棋钟", "记分牌", "倒计时"};
        Class<?>[] pages = {CommonWatch.class, ChessBell.class, Scoreboard.class, Yecountdown.class};
        for (int i = 0; i < 4; i++) {
            // Resetting to 0 before each tap keeps every tap below the ad count: 0 becomes 1 and
            // no toast appears.
            count(0);
            assertEquals(names[i], ((TextView) row(R.id.specturm_custom, i).findViewById(com.pelletro.mylibrary.R.id.recyle_dialog01_name)).getText().toString());
            row(R.id.specturm_custom, i).performClick();
            assertEquals(pages[i].getName(), next());
            assertEquals(1, count(null));
        }
        assertNull(ShadowToast.getTextOfLatestToast());

        // At 5 the tap shows the ad toast and resets the counter to 0, and it still opens the
        // scoreboard page.
        count(5);
        row(R.id.specturm_custom, 2).performClick();
        assertEquals("感谢支持！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(null));
        assertEquals(Scoreboard.class.getName(), next());
    }

    @Test
    public void rewardImageShowsTheAdAndResetsTheCount() {
        launch();
        View reward = activity.findViewById(R.id.score_reward);
        assertEquals(View.VISIBLE, reward.getVisibility());
        // The reward image shows the ad at a count of 3 as well, and it starts no page.
        count(3);
        reward.performClick();
        assertEquals("感谢支持！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(null));
        assertNull(next());
    }

    @Test
    public void titleBarOpensTheDrawerAndHistoryAndEachDrawerRowOrImageRunsItsAction() {
        launch();
        View bar = activity.findViewById(R.id.score_titlebar);
        // The title bar's back slot opens the drawer rather than leaving.
        bar.findViewById(R.id.id_back).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.score_drawer_layout);
        // No frame is drawn under Robolectric, so the slide is stepped as draw() would step it.
        for (int frame = 0; frame < 60; frame++) {
            // computeScroll advances the drawer's settling. Sixty 16 ms steps give about 960 ms,
            // after which the drawer is checked to be open.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        bar.findViewById(R.id.id_menu).performClick();
        assertEquals(DataHis.class.getName(), next());

        // The two agreement rows open pages under this base, e.g. base + "/private.html".
        String web = ADSDK.HOST + "/" + ADSDK.appFlag;
        // started[k] is what drawer row k starts. Row 0 starts nothing and opens the feedback
        // dialog instead.
        String[] started = {null, Intent.ACTION_VIEW + " market://details?id=com.pelletro.stopwatchscore",
                "《隐私政策》 " + web + "/private.html", "《服务协议》 " + web + "/server.html", Set_main.class.getName()};
        // Rounds 0–4 tap the rows themselves and rounds 5–9 tap the image inside the same rows, so
        // both targets must act alike.
        for (int i = 0; i < 10; i++) {
            View row = row(R.id.set_items, i % 5);
            (i < 5 ? row : row.findViewById(com.pelletro.mylibrary.R.id.chu_recyle01_img1)).performClick();
            assertEquals(started[i % 5], next());
            if (i % 5 == 0) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertEquals("意见反馈", ((TextView) dialog.findViewById(R.id.chu_showpop_center_titlel)).getText().toString());
                // Dismissed so the next round's dialog is a fresh one.
                dialog.dismiss();
            }
        }
    }

    @Test
    public void feedbackWarnsOnEmptyTextAndSharesTypedText() {
        launch();
        row(R.id.set_items, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saving with an empty input warns, keeps the dialog open and shares nothing.
        dialog.findViewById(R.id.chu_showpop_center_svave).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(next());

        ((EditText) dialog.findViewById(R.id.chu_showpop_center_input)).setText("好用");
        dialog.findViewById(R.id.chu_showpop_center_svave).performClick();
        assertFalse(dialog.isShowing());
        // The started intent wraps the share as its EXTRA_INTENT, so the inner intent is the one
        // checked.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("好用", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
