/*
 * Keeps a single static ProgressDialog: show replaces any earlier one, and hidden closes it.
 */
package com.brabevel.yyviewsdklibrary;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One loading dialog at a time, with a message, until hidden() is called.
 */
public class LoadingDialog {
    public enum DialogType {
        CENTER
    }

    private static ProgressDialog dialog;

    public static void show(Activity activity, DialogType type, boolean cancelable, String text) {
        // Closes the earlier dialog first, so only one is ever held.
        hidden();
        dialog = new ProgressDialog(activity);
        dialog.setMessage(text);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void hidden() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the back key already closed it, so a second hidden() does nothing.
        dialog = null;
    }
}
