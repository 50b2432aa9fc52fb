/*
 * Gives info, warning and success toasts, which all look alike: each passes its text to one short
 * toast.
 */
package com.brabevel.yyviewsdklibrary.Dialog.util;

import android.widget.Toast;

import com.brabevel.yyviewsdklibrary.YYSDK;

/**
 * Short toasts on the application context that YYSDK.init keeps.
 */
public class ToastUtil {
    public static void info(String text) {
        show(text);
    }

    public static void warning(String text) {
        show(text);
    }

    public static void success(String text) {
        show(text);
    }

    /**
     * Reads the context that YYSDK.init stored, so init has to run before any toast.
     */
    private static void show(String text) {
        Toast.makeText(YYSDK.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
