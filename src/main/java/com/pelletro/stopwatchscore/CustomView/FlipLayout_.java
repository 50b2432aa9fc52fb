package com.pelletro.stopwatchscore.CustomView;

import android.content.Context;
import android.util.AttributeSet;

import com.brabevel.flipclock.Core.FlipLayout;

/**
 * A countdown flip digit pair: shows its unit (tag HOUR, MINUTE or SECOND) of the seconds left.
 */
public class FlipLayout_ extends FlipLayout {

    public FlipLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the unit of time; a null time shows 0.
     */
    public void flip(Long time, int value, int max, String tag) {
        flip(time == null ? 0 : unit(time, tag), max, tag);
    }

    public void smoothFlip(Long time, int step, int max, String tag, boolean minus) {
        flip(unit(time, tag), max, tag);
    }

    private static int unit(long time, String tag) {
        switch (tag) {
            case "HOUR":
                return (int) (time / 3600);
            case "MINUTE":
                return (int) (time / 60 % 60);
            default:
                return (int) (time % 60);
        }
    }
}
