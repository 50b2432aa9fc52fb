/*
 * getItemOffsets reserves a right gap and a bottom gap for each item, and onDraw fills them below
 * the items. Both use skipped to leave out the listed view types.
 */
package com.pelletro.mylibrary.Utils01;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves width to the right of and height below each item and paints those gaps in color;
 * items of the listed view types get no gap.
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private final int width;
    private final int height;
    private final int[] viewTypes;
    private final Paint paint = new Paint();

    public DefaultItemDecoration(int color, int width, int height, int... viewTypes) {
        this.width = width;
        this.height = height;
        // With no view types given, the array is empty and every item gets gaps.
        this.viewTypes = viewTypes;
        paint.setColor(color);
    }

    private boolean skipped(View view, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        for (int type : viewTypes) {
            if (holder.getItemViewType() == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (skipped(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, width, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skipped(child, parent)) {
                continue;
            }
            // The right strip runs down to bottom + height, so it also fills the corner; with
            // width 2 and height 3, a child at right 100 and bottom 50 gets x 100 to 102 and y
            // from its top to 53.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom() + height, paint);
            // The bottom strip spans only the child's own width, since the corner is already
            // painted.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
