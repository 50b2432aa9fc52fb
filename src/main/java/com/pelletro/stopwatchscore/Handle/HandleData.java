package com.pelletro.stopwatchscore.Handle;

import com.pelletro.stopwatchscore.StopwatchScoreApplication;

public class HandleData {
    /**
     * Adds one to the count stored under key and returns the new count.
     */
    public static int count(String key) {
        int count = StopwatchScoreApplication.getInstance().getIntegerData(key) + 1;
        StopwatchScoreApplication.getInstance().setIntegerData(key, count);
        return count;
    }

    /**
     * dp to pixels on this screen.
     */
    public static int dp(int dp) {
        float density = StopwatchScoreApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
