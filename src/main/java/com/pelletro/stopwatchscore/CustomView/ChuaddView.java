/*
 * Inflates the stepper layout and reads the max, start value, label and text size from attributes.
 * Both buttons go through setValue, which clamps the number and shows it.
 */
package com.pelletro.stopwatchscore.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelletro.stopwatchscore.R;

/**
 * A number stepper: minus, the number, plus. The number stays between 0 and chuadd_maxnum;
 * chuadd_text names the number for screen readers.
 */
public class ChuaddView extends LinearLayout {
    private final TextView mNum;
    private final int maxnum;
    private int value;

    public ChuaddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.addview, this, true);
        mNum = findViewById(R.id.chuadd_num);
        Button subtract = findViewById(R.id.chuadd_subtract);
        Button add = findViewById(R.id.chuadd_add);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChuaddView);
        // Defaults are max 99 and start 0.
        maxnum = a.getInteger(R.styleable.ChuaddView_chuadd_maxnum, 99);
        value = a.getInteger(R.styleable.ChuaddView_chuadd_value, 0);
        mNum.setContentDescription(a.getString(R.styleable.ChuaddView_chuadd_text));
        if (a.hasValue(R.styleable.ChuaddView_chuadd_textsize)) {
            // getDimension returns pixels, so the unit is PX; without the attribute, the layout's
            // size stays.
            mNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ChuaddView_chuadd_textsize, 0));
        }
        a.recycle();
        subtract.setOnClickListener(v -> setValue(value - 1));
        add.setOnClickListener(v -> setValue(value + 1));
        // Clamps the start value too: chuadd_value 150 with max 99 shows 99.
        setValue(value);
    }

    private void setValue(int value) {
        // With max 99, plus at 99 asks for 100 and stays at 99; minus at 0 stays at 0. A negative
        // max keeps the value at 0.
        this.value = Math.max(0, Math.min(maxnum, value));
        mNum.setText(String.valueOf(this.value));
    }

    /**
     * Returns the number as the string shown.
     */
    public String getText() {
        return mNum.getText().toString();
    }
}
