/*
 * Robolectric tests of the Yecountdown event list and the Full flip clock page that a row opens.
 * Events are added or edited in a two-field dialog (title, minutes) and kept as ScoreData records,
 * which the tests read with queryAll. Rows are read from the RecyclerView after forcing a layout.
 * Time moves only when the main looper is idled, and Full's clock follows it. open pauses the list
 * before building Full from the intent the list started, and a later resume shows the refreshed
 * list. The tests cover adding, ticking and saving on exit, finishing at zero, edit and delete by
 * long press, and sorting.
 */
package com.pelletro.stopwatchscore.Page;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

// Instrumenting the pages makes Full's System.currentTimeMillis() follow the looper's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.pelletro.stopwatchscore.Page")
public class YecountdownTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly set-up
     * list page.
     */
    private final ActivityController<Yecountdown> page = Robolectric.buildActivity(Yecountdown.class).setup();

    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    private static void idle(long ms) {
        // Advances the looper clock by ms, which runs due work and, as the class comment says,
        // moves Full's time.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static List<ScoreData> stored() {
        return StopwatchScoreApplication.getInstance().queryAll(ScoreData.class);
    }

    /** Fills the newest two-field dialog and taps its 添加. */
    private static void fill(String title, String minutes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.threeedit_e1)).setText(title);
        ((EditText) dialog.findViewById(R.id.threeedit_e2)).setText(minutes);
        dialog.findViewById(R.id.threeedit_sure).performClick();
        // A closed dialog is how an accepted entry shows; noMinutes checks the opposite.
        assertFalse(dialog.isShowing());
    }

    private void add(String title, String minutes) {
        page.get().findViewById(R.id.count_add).performClick();
        fill(title, minutes);
    }

    /** The rows' title and minutes. */
    private String rows() {
        StringBuilder rows = new StringBuilder();
        // Each call to list lays the RecyclerView out again, so rows added since the last call get
        // view holders.
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            rows.append(((TextView) row(i).findViewById(R.id.counttime_t1)).getText()).append(' ')
                    .append(((TextView) row(i).findViewById(R.id.counttime_t3)).getText()).append(';');
        }
        return rows.toString();
    }

    /** The list, laid out. */
    private RecyclerView list() {
        // Without a measure and layout, a RecyclerView binds no rows. A 1080 by 4000 area is tall
        // enough that every row here is bound, so findViewHolderForAdapterPosition does not return
        // null.
        RecyclerView list = page.get().findViewById(R.id.count_custom);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private View row(int i) {
        // counttime_lin01 is the view inside the row whose click, long click and background the
        // tests use.
        return list().findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.counttime_lin01);
    }

    private void menu(String title) {
        page.get().findViewById(R.id.count_titlebar).findViewById(R.id.id_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            // Items are matched by title, so the test does not depend on menu order. The shadow's
            // listener is called directly instead of tapping the item.
            if (item.getTitle().toString().equals(title)) shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        }
    }

    /** Opens row i in the flip clock page. */
    private Full open(int i) {
        row(i).performClick();
        // getNextStartedActivity removes the intent it returns. Pausing the list stands for it
        // going behind Full, so a later resume refreshes it.
        Intent intent = shadowOf(page.get()).getNextStartedActivity();
        page.pause();
        return Robolectric.buildActivity(Full.class, intent).setup().get();
    }

    private static String clock(Full full) {
        // Joins the three flip fields as hh:mm:ss.
        return ((TextView) full.findViewById(R.id.bit_flip_1)).getText() + ":"
                + ((TextView) full.findViewById(R.id.bit_flip_2)).getText() + ":"
                + ((TextView) full.findViewById(R.id.bit_flip_3)).getText();
    }

    private static void tapClock(Full full) {
        full.findViewById(R.id.full_re01).performClick();
        // Runs what the tap posted, such as the toast or finish, before the assertions.
        ShadowLooper.idleMainLooper();
    }

    /** Taps 添加 with the minutes left empty: a warning, and the dialog stays. */
    private static void noMinutes() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.threeedit_e2)).setText("");
        dialog.findViewById(R.id.threeedit_sure).performClick();
        assertEquals("请输入分钟数", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void addedEventCountsDownInTheFlipClockAndKeepsTheSecondsLeft() {
        page.get().findViewById(R.id.count_add).performClick();
        noMinutes();
        assertTrue(stored().isEmpty());
        fill("Tea", "5");
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("Tea 5;", rows());
        ScoreData event = stored().get(0);
        // 5 minutes is stored as 300 seconds in both data01 and path02, with data02 at 0.
        assertEquals("|300|300|0", event.getType() + "|" + event.getData01() + "|" + event.getPath02() + "|" + event.getData02());
        assertEquals(event.getTime(), ((TextView) row(0).findViewById(R.id.counttime_t2)).getText().toString());

        Full full = open(0);
        assertEquals("00:05:00", clock(full));
        // 3000 ms of looper time takes the clock from 00:05:00 to 00:04:57.
        idle(3000);
        assertEquals("00:04:57", clock(full));
        // The first tap only warns. A second tap 1000 ms later counts as a first tap again, and
        // one 100 ms after that closes the page.
        tapClock(full);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        idle(1000); // too late: this tap is a first tap again
        tapClock(full);
        assertFalse(full.isFinishing());
        idle(100);
        tapClock(full);
        assertTrue(full.isFinishing());
        // Full has run for 3000 + 1000 + 100 = 4100 ms when it closes, and it stores 296 seconds
        // left.
        assertEquals("296", stored().get(0).getData01());

        page.resume(); // reopened, it goes on from there
        // No time passed while Full was closed, so it reopens at 296 s, that is 00:04:56.
        assertEquals("00:04:56", clock(open(0)));
    }

    @Test
    public void clockAtZeroFinishesTheEventWhichOnlyTheShowFinishedViewLists() {
        add("Egg", "1");
        add("Tea", "5");
        Full full = open(0);
        // 61 s is more than Egg's 60 s, and the clock stops at 00:00:00 rather than going below
        // zero.
        idle(61_000);
        assertEquals("00:00:00", clock(full));
        tapClock(full);
        idle(100);
        tapClock(full);
        assertTrue(full.isFinishing());
        // Once finished, Egg has data02 1 and path02 0.
        assertEquals("1|0", stored().get(0).getData02() + "|" + stored().get(0).getPath02());

        page.resume();
        // A finished event is hidden by default, so only Tea is listed until the menu shows
        // finished events.
        assertEquals("Tea 5;", rows());
        menu("显示已完成的倒计时事件");
        assertEquals("Egg 0;Tea 5;", rows());
        // Comparing constant states checks that both drawables come from the same resource:
        // bianhua01 for the finished row and bianhua02 for the running one.
        assertEquals(page.get().getDrawable(R.drawable.bianhua01).getConstantState(), row(0).getBackground().getConstantState());
        assertEquals(page.get().getDrawable(R.drawable.bianhua02).getConstantState(), row(1).getBackground().getConstantState());
    }

    /** A finger on the view: down, held for ms, up. */
    private static void touch(View view, long ms) {
        // Both events carry the down time from uptimeMillis. Idling between down and up lets the
        // view's long-press check fire when the hold is long enough.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle(ms);
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + ms, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void longPressEditsOrDeletesTheEvent() {
        add("Tea", "5");
        add("Egg", "1");
        // A 100 ms touch is a plain click and starts Full. A 1000 ms hold is a long press, which
        // opens the dialog and starts nothing on release.
        touch(row(0), 100);
        assertEquals(Full.class.getName(), shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
        touch(row(0), 1000); // held: the dialog alone, no flip clock when the finger lifts
        assertNull(shadowOf(page.get()).getNextStartedActivity());
        // In the long-press dialog, confirm opens the edit dialog; cancel deletes, as the Egg row
        // shows later.
        TestSupport.tapDialogButton(TestSupport.CONFIRM);
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Tea", ((EditText) edit.findViewById(R.id.threeedit_e1)).getText().toString());
        assertEquals("5", ((EditText) edit.findViewById(R.id.threeedit_e2)).getText().toString());
        noMinutes();
        // The refused entry leaves the record as it was.
        assertEquals("Tea|300", stored().get(0).getTitle() + "|" + stored().get(0).getData01());
        fill("Milk", "3");
        assertEquals("编辑成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("Milk 3;Egg 1;", rows());
        // 3 minutes is 180 seconds in both fields, and the count stays 2, so the edit replaced Tea
        // rather than adding a row.
        assertEquals("180|180|2", stored().get(0).getData01() + "|" + stored().get(0).getPath02() + "|" + stored().size());

        row(1).performLongClick();
        TestSupport.tapDialogButton(TestSupport.CANCEL);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("Milk 3;", rows());
        assertEquals(1, stored().size());
    }

    @Test
    public void menuSortsTheEventsByTimeBothWays() {
        add("A", "1");
        add("B", "2");
        add("C", "3");
        String[] times = {"2025-01-01 10:02:00", "2025-01-01 10:01:00", "2025-01-01 10:03:00"};
        // Each record gets a new time and is saved again through insertData. The three-row lists
        // that follow show no duplicates were added.
        for (int i = 0; i < 3; i++) { // as if made at other moments: B, then A, then C
            stored().get(i).setTime(times[i]);
            StopwatchScoreApplication.getInstance().insertData(stored().get(i));
        }
        menu("时间倒序");
        // Newest first: C at 10:03, A at 10:02, B at 10:01. Oldest first is the reverse.
        assertEquals("C 3;A 1;B 2;", rows());
        menu("时间正序");
        assertEquals("B 2;A 1;C 3;", rows());
        // Position 2 in the oldest-first list is C, with 3 minutes.
        assertEquals("00:03:00", clock(open(2))); // the row as sorted
    }
}
