/*
 * Robolectric tests of the BellSet page, which edits two times, t1 and t2, kept as whole seconds
 * under the keys t1_h and t2_h and shown in hours, minutes and seconds pickers. The turn helper
 * moves a picker and then calls its change listener, so the page reacts as it would to a user. The
 * stored helper reads the preferences file directly, so saves are checked where they land. One
 * test covers how stored seconds open, the linked change across both sides, and the save through
 * the title bar menu; the other covers unlinked sides and a save refused while a side is zero.
 */
package com.pelletro.stopwatchscore.Page.Set_Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BellSetTest {
    private BellSet page;

    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    /**
     * Reads the current value of the picker with the given view id.
     */
    private int value(int picker) {
        return ((NumberPicker) page.findViewById(picker)).getValue();
    }

    /** Turns a picker as the user does, which fires its change listener. */
    private void turn(int id, int value) {
        NumberPicker picker = page.findViewById(id);
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not call the OnValueChangeListener, so the listener the
        // shadow holds is called by hand with the old and new values.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private static SharedPreferences stored() {
        // The save is checked in this preferences file, so the test sees stored seconds rather
        // than what the pickers show.
        return RuntimeEnvironment.getApplication().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
    }

    @Test
    public void storedSecondsOpenAsHoursMinutesSecondsAndTheMenuSavesALinkedChange() {
        // 3725 s splits as 1 h, 2 min, 5 s (3600 + 120 + 5), and 60 s as 0:1:0, which is the
        // expected string below.
        StopwatchScoreApplication.getInstance().setIntegerData("t1_h", 3725);
        StopwatchScoreApplication.getInstance().setIntegerData("t2_h", 60);
        page = Robolectric.buildActivity(BellSet.class).setup().get();
        assertEquals("1:2:5 0:1:0", value(R.id.t1_hours) + ":" + value(R.id.t1_minutes) + ":" + value(R.id.t1_seconds)
                + " " + value(R.id.t2_hours) + ":" + value(R.id.t2_minutes) + ":" + value(R.id.t2_seconds));
        assertTrue(((CheckBox) page.findViewById(R.id.bellset_isall)).isChecked());

        // With the box checked, changing the hours of t2 also sets the hours of t1, and t1 keeps
        // its 2 min 5 s. The saved values are therefore 99*3600 + 125 = 356525 and 99*3600 + 60 =
        // 356460.
        turn(R.id.t2_hours, 99);
        assertEquals(99, value(R.id.t1_hours));
        page.findViewById(R.id.bellset_titlebar).findViewById(R.id.id_menu).performClick();
        assertEquals(99 * 3600 + 2 * 60 + 5, stored().getInt("t1_h", -1));
        assertEquals(99 * 3600 + 60, stored().getInt("t2_h", -1));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void unlinkedSidesStayApartAndAZeroTimeWarnsStoresNothingAndStays() {
        page = Robolectric.buildActivity(BellSet.class).setup().get();
        ((CheckBox) page.findViewById(R.id.bellset_isall)).setChecked(false);
        turn(R.id.t1_seconds, 30);
        assertEquals(0, value(R.id.t2_seconds));

        // Back asks whether to save, and confirming tries the save. Because t2 is still 0:0:0, the
        // page warns, stores neither key and does not finish.
        page.onBackPressed();
        assertEquals("是否需要保存？", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        TestSupport.tapDialogButton(TestSupport.CONFIRM);
        assertTrue(ShadowToast.showedToast("时间未设置！"));
        assertFalse(stored().contains("t1_h") || stored().contains("t2_h"));
        assertFalse(ShadowToast.showedToast("保存成功！") || page.isFinishing());
    }
}
