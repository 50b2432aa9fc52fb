/*
 * Each setter rebuilds the view's spans from its current text. Every 《…》 match gets a clickable
 * span and the t_start..t_end range gets a colour span, so the text must be set before the setters
 * run. Text set after the last setter carries no spans.
 */
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView whose 《…》 segments are links, and whose characters from t_start to t_end take
 * t_color. A link tap calls newTextClick with its segment; the view's own click listener still
 * gets the tap.
 */
public class MyTexttview01 extends TextView {
    /**
     * Matches from 《 to the next 》; "see 《A》 and 《B》" yields two segments, 《A》 and 《B》, brackets
     * included.
     */
    private static final Pattern SEGMENT = Pattern.compile("《[^》]*》");
    private int t_start;
    private int t_end;
    /**
     * Null until setT_color, so no colour span is added before then.
     */
    private Integer t_color;
    private OnclickColorTextListner listner;

    public interface OnclickColorTextListner {
        void newTextClick(String text);

        void newTextClick02(String text);
    }

    public MyTexttview01(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setT_start(int start, int end) {
        this.t_start = start;
        this.t_end = end;
        applySpans();
    }

    public void setT_color(int color) {
        this.t_color = color;
        applySpans();
    }

    public void setNewclick(OnclickColorTextListner listner) {
        this.listner = listner;
        applySpans();
    }

    private void applySpans() {
        // Starts from plain text, so spans from an earlier call are dropped, not stacked.
        String text = getText().toString();
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = SEGMENT.matcher(text);
        while (matcher.find()) {
            String segment = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listner != null) {
                        listner.newTextClick(segment);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Links keep the link colour but lose the underline.
                    ds.setUnderlineText(false);
                    ds.setColor(ds.linkColor);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The range applies only when start is before end and end fits the text; with text of
        // length 10, 2..5 is coloured but 2..12 is not.
        if (t_color != null && t_start < t_end && t_end <= text.length()) {
            spannable.setSpan(new ForegroundColorSpan(t_color), t_start, t_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
        // The clickable spans need this movement method to receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
