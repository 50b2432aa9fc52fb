package com.brabevel.yypermissionlibrary.SDK;

import android.content.Context;

public class YYPerUtils {
    private static Context mContext;

    /**
     * Keeps the application context for this library.
     */
    public static void initContext(Context context) {
        mContext = context.getApplicationContext();
    }
}
