/*
 * Stand-in for the crash-report SDK, which can't be had here: it only logs that it was started.
 */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        Log.i("Bugly", "started with app id " + appId);
    }
}
