/*
 * Holds the row list and a set of checked positions that its subclasses share. Each subclass's
 * onBindViewHolder calls bindSelect, which sizes the row and wires the check box and taps. A long
 * press turns on selection mode for all rows. After that, taps toggle check boxes, and the check
 * listener keeps the set in step.
 */
package com.pelletro.mylibrary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Chu_Recyle01;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What ChuImgs_Adapter01 and Chu_Recyle_Adapter01 share: the rows, their height, and the
 * multi-select mode that a long press enters, where each row's check box shows and a tap
 * toggles it.
 */
public abstract class Chu_Select_Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<Chu_Recyle01> itemlists;
    private onChu_Recyle01Listner onChu_Recyle01Listner;
    /**
     * Selection mode: true only after a long press, or after setData with isLong true.
     */
    private boolean islong;
    /**
     * Indexes into itemlists, not items, that are checked.
     */
    private Set<Integer> datalists = new HashSet<>();
    /**
     * Row height in dp; 0 keeps the layout's own height.
     */
    private int linsize;

    public interface onChu_Recyle01Listner {
        void click(int position);

        void longclick();

        void checkclick(boolean isCheck, int position);
    }

    protected Chu_Select_Adapter(Context context, List<Chu_Recyle01> lists) {
        this.context = context;
        this.itemlists = lists;
    }

    /**
     * Sizes the row and wires its check box, long press and tap.
     */
    protected void bindSelect(final VH holder, LinearLayout row, final CheckBox check, final int position) {
        if (linsize != 0) {
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (linsize * context.getResources().getDisplayMetrics().density)));
        }
        // Detaches the old listener first, so setChecked for the new position does not fire it and
        // change the set for a previous position.
        check.setOnCheckedChangeListener(null);
        check.setVisibility(islong ? View.VISIBLE : View.GONE);
        check.setChecked(datalists.contains(position));
        check.setOnCheckedChangeListener((button, isCheck) -> {
            if (isCheck) {
                datalists.add(position);
            } else {
                datalists.remove(position);
            }
            if (onChu_Recyle01Listner != null) {
                onChu_Recyle01Listner.checkclick(isCheck, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (!islong) {
                // Entering the mode starts with nothing checked; notifyDataSetChanged rebinds all
                // rows so every check box shows.
                islong = true;
                datalists.clear();
                notifyDataSetChanged();
                if (onChu_Recyle01Listner != null) {
                    onChu_Recyle01Listner.longclick();
                }
            }
            // Returning true consumes the press, so no click follows it.
            return true;
        });
        holder.itemView.setOnClickListener(v -> {
            if (islong) {
                // toggle fires the check listener above, which updates the set and reports
                // checkclick.
                check.toggle();
            } else if (onChu_Recyle01Listner != null) {
                onChu_Recyle01Listner.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemlists.size();
    }

    public void setClick(onChu_Recyle01Listner listner) {
        this.onChu_Recyle01Listner = listner;
    }

    public void set_linsize(int linsize) {
        this.linsize = linsize;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list, sets multi-select mode, and checks all rows or none.
     */
    public void setData(List<Chu_Recyle01> lists, boolean isLong, boolean check) {
        this.islong = isLong;
        this.itemlists = lists;
        datalists.clear();
        // Fills 0 to size − 1; for 4 rows the set becomes {0, 1, 2, 3}.
        if (check) {
            for (int i = 0; i < lists.size(); i++) {
                datalists.add(i);
            }
        }
        notifyDataSetChanged();
    }
}
