/*
 * Checks two Pop_tools helpers on a bare Activity. showTips shows a dialog with the given title
 * and a hidden cancel button, and passes the content and the dialog to the listener when sure is
 * tapped. showPopupMenu shows a popup on a view with the given titles and passes the clicked
 * MenuItem to its listener.
 */
package com.pelletro.stopwatchscore.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.pelletro.mylibrary.R;
import com.pelletro.stopwatchscore.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class Pop_toolsTest {
    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    @Test
    public void tipsHandTheirContentToTheListenerAndTheViewOverloadShowsItsMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Lambdas can only capture effectively final locals, so the array holds what the listeners
        // receive.
        Object[] got = new Object[2];
        Pop_tools.showTips(activity, "提示", "内容", 0, Gravity.CENTER, (is, back, dialog) -> {
            got[0] = back;
            got[1] = dialog;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.tips_title)).getText().toString());
        // With these arguments only the sure button is shown.
        assertEquals(View.GONE, dialog.findViewById(R.id.tips_cancel).getVisibility());
        dialog.findViewById(R.id.tips_sure).performClick();
        assertEquals("内容", got[0]);
        assertSame(dialog, got[1]);

        // Casting null picks the overload whose first parameter is a View.OnClickListener.
        Pop_tools.showPopupMenu((View.OnClickListener) null, new ImageView(activity), new String[]{"时间正序", "时间倒序"}, 5, (is, item) -> got[0] = item);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        MenuItem item = popup.getMenu().getItem(1);
        assertEquals("时间倒序", item.getTitle().toString());
        // The click goes through the listener the shadow holds, as a tap on the second item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        assertSame(item, got[0]);
    }
}
