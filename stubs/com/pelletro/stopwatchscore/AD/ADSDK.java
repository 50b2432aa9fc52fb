/*
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad and reports at once
 * that none was shown. HOST is the server of the policy and terms pages; it points at this
 * machine and can be changed with the system property stopwatchscore.host.
 */
package com.pelletro.stopwatchscore.AD;

import android.app.Activity;

import com.pelletro.stopwatchscore.BuildConfig;

public class ADSDK {
    public static String HOST = System.getProperty("stopwatchscore.host", "http://localhost:8080");
    public static String appFlag = "stopwatchscore";
    public static boolean mIsGDT = false;
    public static String nowCheckVersion = BuildConfig.FLAVOR;

    private static final ADSDK instance = new ADSDK();

    public interface OnADFinishListener {
        void result(boolean isSucess);
    }

    public static ADSDK getInstance() {
        return instance;
    }

    public void showAD(Activity activity, boolean isSplash, OnADFinishListener listener) {
        listener.result(false);
    }
}
