package com.pelletro.stopwatchscore;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.brabevel.yyviewsdklibrary.Dialog.util.BackgroundExecutor;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Helpers the tests share. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Waits for the work queued on BackgroundExecutor, then runs what it posted to the UI thread. */
    public static void finishBackgroundWork() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        BackgroundExecutor.execute(done::countDown);
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("background work did not finish");
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE or _NEGATIVE) of the newest AlertDialog. */
    public static void tapDialogButton(int which) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Closes the database that the Application opened for this test. */
    public static void closeDatabase() {
        StopwatchScoreApplication app = StopwatchScoreApplication.getInstance();
        if (app != null && app.getDaoSession() != null) {
            app.getDaoSession().getDatabase().close();
        }
    }

    public static final int CONFIRM = DialogInterface.BUTTON_POSITIVE;
    public static final int CANCEL = DialogInterface.BUTTON_NEGATIVE;
}
