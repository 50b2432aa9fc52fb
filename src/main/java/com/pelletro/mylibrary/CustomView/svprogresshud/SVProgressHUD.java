/*
 * Holds one static ProgressDialog. Each show dismisses any earlier one first. The back key cannot
 * close it; only dismiss() does.
 */
package com.pelletro.mylibrary.CustomView.svprogresshud;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

/**
 * A modal progress dialog with a status text; Black dims the screen behind it, Clear does not.
 */
public class SVProgressHUD {
    public enum SVProgressHUDMaskType {
        Clear, Black
    }

    private static ProgressDialog dialog;

    public static void showWithStatus(Context context, String status) {
        // Without a mask type, the screen behind is dimmed.
        showWithStatus(context, status, SVProgressHUDMaskType.Black);
    }

    public static void showWithStatus(Context context, String status, SVProgressHUDMaskType maskType) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(status);
        dialog.setCancelable(false);
        dialog.show();
        if (maskType == SVProgressHUDMaskType.Clear) {
            // Clear removes the window's dim flag, so what lies behind keeps full brightness.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
