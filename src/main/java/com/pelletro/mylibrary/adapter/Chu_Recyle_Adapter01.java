/*
 * Binds each Chu_Recyle01 to a list row with two image resources and two texts. Both images report
 * taps to one listener with the row position. bindSelect from Chu_Select_Adapter adds the height,
 * check box and selection. The background, the left image's visibility and the text colours are
 * set for the whole adapter and applied on every bind.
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

import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.R;

import java.util.List;

/**
 * List rows: left image, title, last text and right image, on the given background.
 */
public class Chu_Recyle_Adapter01 extends Chu_Select_Adapter<Chu_Recyle_Adapter01.MyViewHolder> {
    /**
     * When false the left image is GONE.
     */
    private boolean is_add;
    /**
     * Background resource put on every row's container, the same view bindSelect resizes.
     */
    private int drawable;
    /**
     * Null until setImgClick; taps on the images do nothing until then.
     */
    private OnChu_Recyle01ImgListner02 onImgListner;
    /**
     * Text colours; 0 keeps the layout's own.
     */
    private int txtcolor1;
    private int txtcolor2;

    public interface OnChu_Recyle01ImgListner02 {
        void click(int position, View view);
    }

    public Chu_Recyle_Adapter01(Context context, List<Chu_Recyle01> lists, boolean is_add, int drawable) {
        super(context, lists);
        this.is_add = is_add;
        this.drawable = drawable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chu_recyle01, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Chu_Recyle01 item = itemlists.get(position);
        holder.mLin.setBackgroundResource(drawable);
        // GONE takes no room, so the texts move left; the image is still bound below.
        holder.mImg1.setVisibility(is_add ? View.VISIBLE : View.GONE);
        holder.mImg1.setImageResource(item.getImgs1());
        holder.mImg2.setImageResource(item.getImgs2());
        holder.mT1.setText(item.getT1());
        holder.mT2.setText(item.getT2());
        // Zero skips the call and leaves the colour the row's TextView already has.
        if (txtcolor1 != 0) {
            holder.mT1.setTextColor(txtcolor1);
        }
        if (txtcolor2 != 0) {
            holder.mT2.setTextColor(txtcolor2);
        }
        // One listener serves both images; the handler tells them apart by the view it receives.
        View.OnClickListener imgClick = v -> {
            if (onImgListner != null) {
                onImgListner.click(position, v);
            }
        };
        holder.mImg1.setOnClickListener(imgClick);
        holder.mImg2.setOnClickListener(imgClick);
        bindSelect(holder, holder.mLin, holder.mCheck, position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLin;
        private ImageView mImg1;
        private ImageView mImg2;
        private TextView mT1;
        private TextView mT2;
        private CheckBox mCheck;

        public MyViewHolder(View itemView) {
            super(itemView);
            mLin = itemView.findViewById(R.id.chu_recyle01_lin01);
            mImg1 = itemView.findViewById(R.id.chu_recyle01_img1);
            mImg2 = itemView.findViewById(R.id.chu_recyle01_img2);
            mT1 = itemView.findViewById(R.id.chu_recyle01_t1);
            mT2 = itemView.findViewById(R.id.chu_recyle01_t2);
            mCheck = itemView.findViewById(R.id.chu_recyle01_check);
        }
    }

    /**
     * Can be set at any time, because the listener is looked up when a tap happens.
     */
    public void setImgClick(OnChu_Recyle01ImgListner02 listner) {
        this.onImgListner = listner;
    }

    public void textcolor(int txtcolor1, int txtcolor2) {
        this.txtcolor1 = txtcolor1;
        this.txtcolor2 = txtcolor2;
        // Rebinds every row so the new colours show at once.
        notifyDataSetChanged();
    }
}
