package com.brabevel.flipclock.Core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * One flip digit pair: a two-digit value in the text colour on the background colour. Changes
 * may come from any thread; they are shown on the UI thread.
 */
public class FlipLayout extends TextView {
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());
    private int value;
    /**
     * Text size as a percent of the view's height; outside 1 to 100 the layout's size stays.
     */
    private int percentSize;

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows value, wrapped at max.
     */
    public void flip(int value, int max, String tag) {
        this.value = value % max;
        show(this.value);
    }

    /**
     * Moves the value by step, wrapping at max, downward when minus is true.
     */
    public void smoothFlip(int step, int max, String tag, boolean minus) {
        value = minus ? ((value - step) % max + max) % max : (value + step) % max;
        show(value);
    }

    protected void show(int shown) {
        String text = String.format(Locale.US, "%02d", shown);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setText(text);
        } else {
            uiHandler.post(() -> setText(text));
        }
    }

    public void setPercentSize(int percentSize) {
        this.percentSize = percentSize;
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (percentSize >= 1 && percentSize <= 100) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, h * percentSize / 100f);
        }
    }

    public void setFLipTextColor(int color) {
        setTextColor(color);
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }
}
