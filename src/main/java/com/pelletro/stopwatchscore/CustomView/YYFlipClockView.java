/*
 * Shows a countdown as three flip-digit views for hours, minutes and seconds, inflated into this
 * LinearLayout and coloured and sized from XML attributes. startTime cancels any running
 * countdown, splits the duration in seconds into hour, minute and second values, sets each digit
 * view, then starts a CountDownTimer. Each one-second tick recomputes the seconds left into the
 * shared time field and flips only the units that changed. When the countdown finishes, all three
 * digits are set to zero.
 */
package com.pelletro.stopwatchscore.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brabevel.flipclock.R;

import java.util.Calendar;

public class YYFlipClockView extends LinearLayout {
    /**
     * Unit tags passed with every flip call, one for each of the three digit views.
     */
    public static String TimeTAG_hour = "HOUR";
    public static String TimeTAG_min = "MINUTE";
    public static String TimeTAG_sec = "SECOND";

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Seconds left in the countdown, shared by startTime, the ticks and getTime; setTime changes
     * only this value, not the digits or the timer.
     */
    private Long time;
    private FlipLayout_ mBit_second;
    private FlipLayout_ mBit_minute;
    private FlipLayout_ mBit_hour;


    private CountDownTimer timer;


    public YYFlipClockView(Context context) {
        super(context);
    }

    public YYFlipClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read into local values here, and the TypedArray is recycled only after
        // the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YYFlipClockView);
        LayoutInflater inflate = LayoutInflater.from(context);
        View _view = inflate.inflate(com.pelletro.stopwatchscore.R.layout.www, this, true);
        mOldNumber = Calendar.getInstance();
        int fontColor = a.getColor(R.styleable.YYFlipClockView_yyClockTextColor, Color.WHITE);
        int bgColor = a.getColor(R.styleable.YYFlipClockView_yyClockBgColor, Color.BLACK);
        int lineColor = a.getColor(R.styleable.YYFlipClockView_yyClockLineColor, Color.BLACK);
        // Falls back to 0 when the attribute is not set; the same value goes to all three digits.
        int bgSize = a.getInteger(R.styleable.YYFlipClockView_flipTextSize, 0);
        // The ids run from bit_flip_1 for hours to bit_flip_3 for seconds.
        mBit_second = _view.findViewById(com.pelletro.stopwatchscore.R.id.bit_flip_3);
        mBit_minute = _view.findViewById(com.pelletro.stopwatchscore.R.id.bit_flip_2);
        mBit_hour = _view.findViewById(com.pelletro.stopwatchscore.R.id.bit_flip_1);
        View mLine01 = _view.findViewById(com.pelletro.stopwatchscore.R.id.last_line01);
        View mLine02 = _view.findViewById(com.pelletro.stopwatchscore.R.id.last_line02);
        View mLine03 = _view.findViewById(com.pelletro.stopwatchscore.R.id.last_line03);
        mBit_hour.flip(time, 0,24, TimeTAG_hour);
        mBit_minute.flip(time, 0,60, TimeTAG_min);
        mBit_second.flip(time, 0,60, TimeTAG_sec);
        mLine01.setBackgroundColor(lineColor);
        mLine02.setBackgroundColor(lineColor);
        mLine03.setBackgroundColor(lineColor);
        mBit_second.setPercentSize(bgSize);
        mBit_minute.setPercentSize(bgSize);
        mBit_hour.setPercentSize(bgSize);
        mBit_second.setFLipTextColor(fontColor);
        mBit_minute.setFLipTextColor(fontColor);
        mBit_hour.setFLipTextColor(fontColor);
        mBit_second.setBgColor(bgColor);
        mBit_minute.setBgColor(bgColor);
        mBit_hour.setBgColor(bgColor);
        a.recycle();
    }


    public void startTime(Long duration) {
        // A countdown still running is stopped first, so only one timer counts time down.
        stopTimer();
        time = duration;
        // Example: 3725 seconds gives second 5, minute 2 and hour 1. Hours are not wrapped at 24,
        // so 90000 seconds gives hour 25, and the hour flip gets 1000 rather than the 24 used in
        // the constructor.
        int second = (int) (time % 60);
        int minute = (int) ((time / 60) % 60);
        int hour = (int) ( time / 3600);
        mBit_hour.flip(time, hour,1000, TimeTAG_hour);
        mBit_minute.flip(time, minute,60, TimeTAG_min);
        mBit_second.flip(time, second,60, TimeTAG_sec);
        startCountDown();
    }
    public void stopTimer(){
        try {
            // Before the first startTime there is no timer; any exception from cancelling is
            // printed and not rethrown.
            if (timer!=null){
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void startCountDown() {
        // Counts down the whole duration one second per tick; each tick sets time to the whole
        // seconds left, rounded up, so the first tick (which comes at once) still shows the full
        // duration.
        timer = new CountDownTimer(time * 1000, 1000) {
            // Seeded from the starting duration, so the first tick, which reports the full
            // duration, finds no change and flips nothing.
            int lastHours = (int) (time / 3600);
            int lastMinutes = (int) (time / 60) % 60;
            int lastSeconds = (int) (time % 60);

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 2500 ms left gives (2500 + 999) / 1000 = 3 seconds.
                time = (millisUntilFinished + 999) / 1000;
                int second = (int) (time % 60);
                int minute = (int) ((time / 60) % 60);
                int hours = (int) (time / 3600);
                // Flip only the digits whose value changed since the previous tick.
                if (lastHours - hours != 0) {
                    mBit_hour.smoothFlip(time, 1, 1000, TimeTAG_hour, false);
                }
                if (lastSeconds - second != 0) {
                    mBit_second.smoothFlip(time, 1, 60, TimeTAG_sec, false);
                }
                if (lastMinutes - minute != 0) {
                    mBit_minute.smoothFlip(time, 1, 60, TimeTAG_min, false);
                }
                // Stored for comparison on the next tick.
                lastHours = hours;
                lastMinutes = minute;
                lastSeconds = second;

            }

            @Override
            public void onFinish() {
                // Resetting time means getTime reports 0 once the countdown has run out.
                time = 0L;
                mBit_hour.flip(time, 0, 1000, TimeTAG_hour);
                mBit_minute.flip(time, 0, 60, TimeTAG_min);
                mBit_second.flip(time, 0, 60, TimeTAG_sec);
            }
        }.start();
    }

    private Calendar mOldNumber;
}
