/*
 * Drives FirstActivity's agreement dialog under Robolectric. Confirming with the box unticked only
 * shows a toast. Ticking the box and confirming stores the boolean "data" in the DataUtil_1
 * preferences, logs once under each of the Bugly and UMConfigure tags, starts MainActivity and
 * finishes. A later launch with that flag set skips the dialog, and cancelling stores nothing. The
 * privacy link opens WebViewActivity, whose loading dialog closes when the page finishes.
 */
package com.pelletro.stopwatchscore.AD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.pelletro.stopwatchscore.MainActivity;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.TestSupport;
import com.pelletro.stopwatchscore.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    /**
     * Reads the preference that FirstActivity writes, defaulting to false when nothing has been
     * stored.
     */
    private static boolean agreed() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("data", false);
    }

    private static FirstActivity launch() {
        // A launcher intent, like the one the system sends on a normal start.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs the activity through create, start and resume, so the dialog is already
        // showing when this returns.
        return Robolectric.buildActivity(FirstActivity.class, intent).setup().get();
    }

    @Test
    public void agreementGatesTheSdksAndOpensHomeThenLaterLaunchesSkipIt() {
        FirstActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Confirming before the box is ticked must leave every later effect undone.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请先同意隐私政策！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(agreed());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No Bugly log means the SDKs have not been started before agreement.
        assertTrue(ShadowLog.getLogsForTag("Bugly").isEmpty());

        // A tap on the line outside the links toggles the box.
        dialog.findViewById(R.id.msg).performClick();
        assertTrue(((CheckBox) dialog.findViewById(R.id.start_dialog01_check01)).isChecked());
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(agreed());
        assertFalse(dialog.isShowing());
        // Exactly one log under each tag shows that each SDK was started once.
        assertEquals(1, ShadowLog.getLogsForTag("Bugly").size());
        assertEquals(1, ShadowLog.getLogsForTag("UMConfigure").size());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        FirstActivity second = launch();
        // The latest dialog is still the first one, which proves the second launch showed none.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void cancelStoresNothingSoTheDialogComesBack() {
        FirstActivity activity = launch();
        // Cancelling finishes the activity without recording anything, so the next launch asks
        // again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(agreed());
        assertNull(shadowOf(activity).getNextStartedActivity());

        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void policyLinkOpensTheWebPageWithItsTitle() {
        FirstActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView msg = dialog.findViewById(R.id.msg);
        Spanned text = (Spanned) msg.getText();
        // Finds the link by its text; the range start to start + 1 stays inside the link's span.
        int start = text.toString().indexOf("《隐私政策》");
        text.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(msg);
        // The view's own listener gets the same tap, and skips the toggle after a link.
        msg.performClick();
        // Confirms the link tap did not also tick the box.
        assertFalse(((CheckBox) dialog.findViewById(R.id.start_dialog01_check01)).isChecked());

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("《隐私政策》", intent.getStringExtra("title"));
        // The url is the SDK host, then the app flag, then /private.html.
        assertEquals(ADSDK.HOST + "/" + ADSDK.appFlag + "/private.html", intent.getStringExtra("url"));

        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebView webView = page.get().findViewById(R.id.webView);
        assertEquals(intent.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
        // The newest dialog is now the page's loading indicator, which is shown while the WebView
        // loads.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Robolectric's WebView loads nothing, so the test calls the client's onPageFinished
        // itself to reach the dismiss path.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, intent.getStringExtra("url"));
        assertFalse(loading.isShowing());
        TitleBarView bar = page.get().findViewById(R.id.id_title_bar);
        assertEquals("《隐私政策》", ((TextView) bar.findViewById(R.id.id_title)).getText().toString());
        bar.findViewById(R.id.id_back).performClick();
        // The back tap's finish may go through the main looper, so the looper is run before
        // checking.
        ShadowLooper.idleMainLooper();
        assertTrue(page.get().isFinishing());
    }
}
