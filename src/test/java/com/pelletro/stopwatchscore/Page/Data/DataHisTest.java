/*
 * Robolectric tests of the history page. Each test inserts ScoreData rows, each with a 4x4 PNG in
 * files/comwatch, opens the page once background loading has ended, and works its picture grid.
 * Rows with an empty type do not appear in the grid. A long press enters selection mode, where
 * taps tick checkboxes, 全选 ticks or clears them all, and the bar's buttons delete or share the
 * ticked pictures. The title-bar menu sorts by time. Outside selection mode a tap shows the
 * picture in a dialog, and back leaves selection mode before it closes the page.
 */
package com.pelletro.stopwatchscore.Page.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DataHisTest {
    /** FileProvider caches the roots of an earlier test's files folder in a static map. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Read by reflection because the field is private. Clearing it makes the provider build
        // its roots again from this test's folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    /** Saves a small PNG and a record of it; an empty type stands for a record without a picture. */
    private static ScoreData save(String name, String type, String time) {
        StopwatchScoreApplication app = StopwatchScoreApplication.getInstance();
        ScoreData data = new ScoreData();
        data.setType(type);
        data.setTime(time);
        // The name becomes the file name under comwatch, so "p1" is saved as comwatch/p1.png, as
        // the share uri check expects.
        data.setPath01(app.saveBitmpToAPPFile(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "comwatch", name));
        // Inserted before the page opens, so the page's first load finds it.
        app.insertData(data);
        return data;
    }

    private static DataHis open() throws InterruptedException {
        DataHis activity = Robolectric.buildActivity(DataHis.class).setup().get();
        // Loading finishes off the main thread and then posts to it, so both waits are needed
        // before cells are looked up.
        TestSupport.finishBackgroundWork();
        idleMainLooper(50, TimeUnit.MILLISECONDS);
        return activity;
    }

    private static View cell(DataHis activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.his_custom);
        // Throws a NullPointerException if the position is not laid out.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void longPress(DataHis activity) {
        cell(activity, 0).performLongClick();
        // The idle lets selection mode show its bar and checkboxes.
        idleMainLooper(150, TimeUnit.MILLISECONDS);
    }

    private static CheckBox box(DataHis activity, int position) {
        return cell(activity, position).findViewById(com.pelletro.mylibrary.R.id.chuimgs_check);
    }

    private static ArrayList<Uri> sharedUris(DataHis activity) throws InterruptedException {
        TestSupport.finishBackgroundWork();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Null means no share was started, e.g. after a warning toast.
        if (chooser == null) {
            return null;
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // The chooser wraps an ACTION_SEND_MULTIPLE intent whose stream list holds the picture
        // uris.
        return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    private static String timeAt(DataHis activity, int position) {
        return ((TextView) cell(activity, position).findViewById(com.pelletro.mylibrary.R.id.chuimgs_time)).getText().toString();
    }

    private static void sort(DataHis activity, String order) throws InterruptedException {
        activity.findViewById(R.id.his_titlebar).findViewById(R.id.id_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            // The menu is matched by item title, and the listener Robolectric recorded is called
            // directly.
            if (item.getTitle().toString().equals(order)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
            }
        }
        // Sorting reloads in the background, so the grid is refreshed only after this wait and
        // idle.
        TestSupport.finishBackgroundWork();
        idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    @Test
    public void deleteRemovesTheTickedRecordsFileAndRowAndLeavesSelectionMode() throws Exception {
        ScoreData first = save("a", "普通秒表", "2026-01-01 10:00:00");
        ScoreData second = save("b", "记分牌", "2026-01-02 10:00:00");
        // The typeless record stays out of the grid, which is why the grid shows 2 cells.
        save("c", "", "2026-01-03 10:00:00");
        DataHis activity = open();
        RecyclerView grid = activity.findViewById(R.id.his_custom);
        assertEquals(2, grid.getAdapter().getItemCount());

        longPress(activity);
        View bar = activity.findViewById(R.id.his_lin01);
        assertEquals(View.VISIBLE, bar.getVisibility());
        CheckBox all = activity.findViewById(R.id.his_all);
        // 全选 ticks both cells. Tapping cell 1 then unticks it, leaving only cell 0, which holds
        // the first record.
        all.performClick();
        idleMainLooper(50, TimeUnit.MILLISECONDS);
        cell(activity, 1).performClick();
        assertTrue(box(activity, 0).isChecked() && !box(activity, 1).isChecked());
        activity.findViewById(R.id.his_delete).performClick();
        TestSupport.tapDialogButton(TestSupport.CONFIRM);
        TestSupport.finishBackgroundWork();
        idleMainLooper(300, TimeUnit.MILLISECONDS);
        // After deleting, 全选 is cleared, the checkboxes are hidden and the bar is gone.
        assertFalse(all.isChecked());
        assertEquals(View.GONE, box(activity, 0).getVisibility());

        // Only the ticked record's file and row are removed. The typeless record stays in the
        // database, so 2 rows remain while the grid keeps 1 cell.
        assertFalse(new File(first.getPath01()).exists());
        assertTrue(new File(second.getPath01()).exists());
        List<ScoreData> left = StopwatchScoreApplication.getInstance().queryAll(ScoreData.class);
        assertEquals(2, left.size());
        assertEquals(second.getId(), left.get(0).getId());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheTickedPicturesAndWarnsOnNoneOrMoreThanNine() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten records whose times differ only in the last digit, 0 to 9.
            save("p" + i, "记分牌", "2026-01-01 10:00:0" + i);
        }
        DataHis activity = open();
        longPress(activity);
        View share = activity.findViewById(R.id.his_move);
        // With nothing ticked, share and delete each warn and start nothing.
        share.performClick();
        assertEquals("请选择要分享的项", ShadowToast.getTextOfLatestToast());
        assertNull(sharedUris(activity));
        activity.findViewById(R.id.his_delete).performClick();
        assertEquals("请选择要删除的项", ShadowToast.getTextOfLatestToast());

        cell(activity, 1).performClick();
        share.performClick();
        ArrayList<Uri> uris = sharedUris(activity);
        assertEquals(1, uris.size());
        // The uri uses the app's ".fileprovider" authority and the file's path under
        // files/comwatch.
        assertEquals("content://com.pelletro.stopwatchscore.fileprovider/files/comwatch/p1.png", uris.get(0).toString());

        // 全选 ticks all ten, which is one too many to share.
        CheckBox all = activity.findViewById(R.id.his_all);
        all.performClick();
        idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertTrue(box(activity, 0).isChecked() && box(activity, 1).isChecked());
        share.performClick();
        assertNull(sharedUris(activity));
        assertEquals("最多分享9张图片", ShadowToast.getTextOfLatestToast());
        // Unticking cell 0 leaves exactly nine, the most allowed, and the missing p0 shows that
        // cell 0 held it.
        cell(activity, 0).performClick();
        share.performClick();
        uris = sharedUris(activity);
        assertEquals(9, uris.size());
        assertFalse(uris.toString().contains("p0.png"));

        // Clearing 全选 unticks every box and leaves nothing to share.
        all.performClick();
        idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertFalse(box(activity, 0).isChecked() || box(activity, 1).isChecked());
        share.performClick();
        assertEquals("请选择要分享的项", ShadowToast.getTextOfLatestToast());
        assertNull(sharedUris(activity));
    }

    @Test
    public void menuSortsByTimeBothWaysAndKeepsOutRecordsWithoutType() throws Exception {
        save("m", "记分牌", "2026-01-02 10:00:00");
        save("l", "普通秒表", "2026-01-03 10:00:00");
        save("e", "记分牌", "2026-01-01 10:00:00");
        // The typeless record has the latest time, yet neither sort shows it; only 3 cells are
        // listed.
        save("x", "", "2026-01-04 10:00:00");
        DataHis activity = open();
        RecyclerView grid = activity.findViewById(R.id.his_custom);

        sort(activity, "时间正序");
        assertEquals(3, grid.getAdapter().getItemCount());
        // 时间正序 lists the earliest time first and 时间倒序 the latest typed one first.
        assertEquals("2026-01-01 10:00:00", timeAt(activity, 0));
        assertEquals("2026-01-02 10:00:00", timeAt(activity, 1));

        sort(activity, "时间倒序");
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("2026-01-03 10:00:00", timeAt(activity, 0));
        assertEquals("2026-01-02 10:00:00", timeAt(activity, 1));
    }

    @Test
    public void tapShowsThePictureTipLinkHidesAndBackLeavesSelectionThenCloses() throws Exception {
        save("a", "普通秒表", "2026-01-01 10:00:00");
        save("b", "记分牌", "2026-01-02 10:00:00");
        DataHis activity = open();

        cell(activity, 0).performClick();
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big.isShowing());
        // The picture is the dialog content's first child.
        ImageView picture = (ImageView) ((ViewGroup) big.findViewById(android.R.id.content)).getChildAt(0);
        // Glide decodes the file on its own thread: wait for it, bounded.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(100);
            idleMainLooper();
        }
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        // Tapping the picture closes its dialog.
        picture.performClick();
        assertFalse(big.isShowing());

        TextView tips = activity.findViewById(R.id.his_tips);
        // The link span is looked up at the first 《 in the tips text, and clicking it hides the
        // tips.
        int link = tips.getText().toString().indexOf('《');
        ((Spanned) tips.getText()).getSpans(link, link + 1, ClickableSpan.class)[0].onClick(tips);
        assertEquals(View.GONE, tips.getVisibility());

        longPress(activity);
        cell(activity, 0).performClick();
        // In selection mode back only leaves selection and hides the bar; the page stays open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.his_lin01).getVisibility());
        // The checkboxes are hidden after the idle.
        idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, box(activity, 0).getVisibility());
        // Out of selection mode a tap shows the picture again instead of ticking.
        cell(activity, 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != big);
        ShadowDialog.getLatestDialog().dismiss();
        idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // With no selection left, back closes the page.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
