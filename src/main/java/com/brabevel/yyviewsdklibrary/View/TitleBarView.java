/*
 * Inflates the bar layout into itself and reads the title and menu word from the placing layout's
 * attributes. Clicks on its three slots go to one listener that is set later.
 */
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.yyviewsdklibrary.R;

/**
 * The page title bar: a back slot, the title and a menu slot. The layout that places it gives
 * the title (yyTitle) and the menu slot's word (yyMenuText); without a word the menu slot hides.
 */
public class TitleBarView extends RelativeLayout {
    private final TextView mBack;
    private final TextView mTitle;
    private final TextView mMenu;
    private onItemClickListener listener;

    public interface onItemClickListener {
        void onBackClick(View v);

        void onTitleClick(View v);

        void onMenuClick(View v);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the bar's views children of this view, so the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.yy_title_bar, this, true);
        mBack = findViewById(R.id.id_back);
        mTitle = findViewById(R.id.id_title);
        mMenu = findViewById(R.id.id_menu);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        mTitle.setText(a.getString(R.styleable.TitleBarView_yyTitle));
        // Read before recycle(), because the TypedArray must not be used after it.
        String menu = a.getString(R.styleable.TitleBarView_yyMenuText);
        a.recycle();
        mMenu.setText(menu);
        // A missing or empty word hides the slot with GONE, so it takes no room.
        mMenu.setVisibility(TextUtils.isEmpty(menu) ? GONE : VISIBLE);
        // The listener is read at click time, so one set later still hears taps; until then clicks
        // do nothing.
        mBack.setOnClickListener(v -> {
            if (listener != null) listener.onBackClick(v);
        });
        mTitle.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(v);
        });
        mMenu.setOnClickListener(v -> {
            if (listener != null) listener.onMenuClick(v);
        });
    }

    /**
     * Replaces the yyTitle text from the layout.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
