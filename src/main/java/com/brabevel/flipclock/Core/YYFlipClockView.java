/*
 * A flip-clock view with hour, minute and second FlipLayout digits. The constructor inflates the
 * layout, styles the digits from XML attributes and shows the current time. startTime schedules a
 * Timer whose task calls getTime each second. getTime compares the clock with the Calendar
 * snapshot in mOldNumber and smoothly flips each unit forward by its change. getTime runs on the
 * Timer's background thread, not the UI thread.
 */
package com.brabevel.flipclock.Core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brabevel.flipclock.R;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class YYFlipClockView extends LinearLayout {
    public YYFlipClockView(Context context) {
        super(context);
    }

    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Snapshot of the last time shown; getTime compares the clock with it and then replaces it, so
     * each step counts only the change since the previous tick.
     */
    private Calendar mOldNumber;

    private FlipLayout mBit_second;
    private FlipLayout mBit_minute;
    private FlipLayout mBit_hour;


    public YYFlipClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is read for colours and size, then recycled at the end of the constructor
        // once every attribute has been taken.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.YYFlipClockView);
        View view = LayoutInflater.from(context).inflate(R.layout._view_yy_flicp_clock,this,true);
        mOldNumber = Calendar.getInstance();

        int text = attributes.getColor(R.styleable.YYFlipClockView_yyClockTextColor, Color.WHITE);
        int background = attributes.getColor(R.styleable.YYFlipClockView_yyClockBgColor, Color.BLACK);
        int preview_bg = attributes.getColor(R.styleable.YYFlipClockView_yyClockLineColor, Color.BLACK);
        // Falls back to 0 when the attribute is absent, and that value is still passed to each
        // digit's setPercentSize.
        int flip_text_size = attributes.getInteger(R.styleable.YYFlipClockView_flipTextSize, 0);

        this.mBit_second = view.findViewById(R.id.bit_flip_3);
        this.mBit_minute = view.findViewById(R.id.bit_flip_2);
        this.mBit_hour = view.findViewById(R.id.bit_flip_1);
        View line01 = view.findViewById(R.id.last_line01);
        View line02 = view.findViewById(R.id.last_line02);
        View line03 = view.findViewById(R.id.last_line03);
        // Sets each digit to an absolute value within its range, since the later smoothFlip calls
        // only add step counts to whatever is already shown.
        this.mBit_hour.flip(mOldNumber.get(Calendar.HOUR_OF_DAY), 24, TimeTAG_hour);
        mBit_minute.flip(mOldNumber.get(Calendar.MINUTE), 60, TimeTAG_min);
        mBit_second.flip(mOldNumber.get(Calendar.SECOND), 60, TimeTAG_sec);
        line01.setBackgroundColor(preview_bg);
        line02.setBackgroundColor(preview_bg);
        line03.setBackgroundColor(preview_bg);


        mBit_second.setPercentSize(flip_text_size);
        mBit_minute.setPercentSize(flip_text_size);
        mBit_hour.setPercentSize(flip_text_size);

        mBit_second.setFLipTextColor(text);
        mBit_minute.setFLipTextColor(text);
        mBit_hour.setFLipTextColor(text);

        mBit_second.setBgColor(background);
        mBit_minute.setBgColor(background);
        mBit_hour.setBgColor(background);
        attributes.recycle();
    }

    /**
     * Each FlipLayout call receives one of these tags along with the value and range of its unit.
     */
    public static String TimeTAG_hour = "HOUR";
    public static String TimeTAG_min = "MINUTE";
    public static String TimeTAG_sec = "SECOND";

    public void startTime(){
        // A Timer still running is stopped first, so it can still be cancelled.
        stopTimer();
        this.mTimer = new Timer();
        this.mTimerTask = new TimerTask() {
            @Override
            public void run() {
                getTime();
            }
        };
        // The first tick comes one second after start, then one every second; the constructor has
        // already drawn the starting time.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    public void stopTimer(){
        try {
            // Each reference is nulled after cancelling, so a second stopTimer call, or the one at
            // the start of startTime, does nothing.
            if(mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Flips each unit forward by as many steps as it has advanced since the last tick (wrapping).
    private void getTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second =  calendar.get(Calendar.SECOND);

        int nHour =   this.mOldNumber.get(Calendar.HOUR_OF_DAY);
        int nMin= this.mOldNumber.get(Calendar.MINUTE);
        int nSec =  this.mOldNumber.get(Calendar.SECOND);
        // The snapshot is swapped before flipping, so the next tick measures from this reading.
        this.mOldNumber = calendar;
        int sHour = hour - nHour;
        int sMin = minute - nMin;
        int sSec = second - nSec;

        // A late tick or a restart can move a unit by several steps; the step is taken modulo the
        // unit's range, so rollover counts too: hour 23 to 0 gives -23, one step forward.
        if( sHour != 0 ){
            this.mBit_hour.smoothFlip( (sHour + 24) % 24 , 24 , TimeTAG_hour ,false  );
        }
        if(sMin != 0){
            this.mBit_minute.smoothFlip( (sMin + 60) % 60 , 60 , TimeTAG_min ,false  );
        }

        // For example, after a late tick the second goes from 58 to 2, so sSec is -56 and (-56 +
        // 60) % 60 flips 4 steps forward; an unchanged unit gets no call.
        if(sSec != 0){
            this.mBit_second.smoothFlip(   (sSec + 60) % 60 , 60 , TimeTAG_sec ,false  );
        }

    }



}
