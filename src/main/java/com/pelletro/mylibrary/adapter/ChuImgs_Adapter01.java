/*
 * Binds each Chu_Recyle01 to a picture cell. Glide loads getImg1() as a file path and getT1()
 * fills the time. Chu_Select_Adapter's bindSelect then adds the row height, the check box and
 * long-press selection.
 */
package com.pelletro.mylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.R;

import java.util.List;

/**
 * Picture cells: the image file at getImg1() and the time under it. In selection mode each cell's
 * check box is drawn with the given drawable.
 */
public class ChuImgs_Adapter01 extends Chu_Select_Adapter<ChuImgs_Adapter01.MyViewHolder> {
    /**
     * Drawable resource for every cell's check box.
     */
    private int checkDrawable;

    public ChuImgs_Adapter01(Context context, int checkDrawable, List<Chu_Recyle01> lists) {
        super(context, lists);
        this.checkDrawable = checkDrawable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chuimgs_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Chu_Recyle01 item = itemlists.get(position);
        // Loads the picture off the UI thread; Glide replaces any earlier request on the same
        // recycled ImageView.
        Glide.with(context).load(item.getImg1()).into(holder.mImg);
        holder.mTime.setText(item.getT1());
        // Set before bindSelect, which then sets the box's visibility and checked state.
        holder.mCheck.setButtonDrawable(checkDrawable);
        bindSelect(holder, holder.mLin, holder.mCheck, position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLin;
        private ImageView mImg;
        private TextView mTime;
        private CheckBox mCheck;

        public MyViewHolder(View itemView) {
            super(itemView);
            mLin = itemView.findViewById(R.id.chuimgs_lin01);
            mImg = itemView.findViewById(R.id.chuimgs_img);
            mTime = itemView.findViewById(R.id.chuimgs_time);
            mCheck = itemView.findViewById(R.id.chuimgs_check);
        }
    }

    /**
     * Swaps only the list. Selection mode and the checked positions stay, so checks remain on the
     * same indexes of the new list; the three-argument setData resets them.
     */
    public void setData(List<Chu_Recyle01> lists) {
        this.itemlists = lists;
        notifyDataSetChanged();
    }
}
