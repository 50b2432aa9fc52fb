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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picture cells: the image file at getImg1() and the time under it. A long press enters
 * selection mode, where each cell shows a check box drawn with the given drawable and a tap
 * toggles it.
 */
public class ChuImgs_Adapter01 extends RecyclerView.Adapter<ChuImgs_Adapter01.MyViewHolder> {
    private Context context;
    private int checkDrawable;
    private List<Chu_Recyle01> itemlists;
    private onChu_Recyle01Listner onChu_Recyle01Listner;
    private boolean islong;
    private Set<Integer> datalists = new HashSet<>();
    /**
     * Cell height in dp; 0 keeps the layout's own height.
     */
    private int linsize;

    public interface onChu_Recyle01Listner {
        void click(int position);

        void checkclick(boolean isCheck, int position);

        void longclick();
    }

    public ChuImgs_Adapter01(Context context, int checkDrawable, List<Chu_Recyle01> lists) {
        this.context = context;
        this.checkDrawable = checkDrawable;
        this.itemlists = lists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chuimgs_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Chu_Recyle01 item = itemlists.get(position);
        if (linsize != 0) {
            holder.mLin.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (linsize * context.getResources().getDisplayMetrics().density)));
        }
        Glide.with(context).load(item.getImg1()).into(holder.mImg);
        holder.mTime.setText(item.getT1());
        holder.mCheck.setButtonDrawable(checkDrawable);
        holder.mCheck.setOnCheckedChangeListener(null);
        holder.mCheck.setVisibility(islong ? View.VISIBLE : View.GONE);
        holder.mCheck.setChecked(datalists.contains(position));
        holder.mCheck.setOnCheckedChangeListener((button, isCheck) -> {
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
                islong = true;
                datalists.clear();
                notifyDataSetChanged();
                if (onChu_Recyle01Listner != null) {
                    onChu_Recyle01Listner.longclick();
                }
            }
            return true;
        });
        holder.itemView.setOnClickListener(v -> {
            if (islong) {
                holder.mCheck.toggle();
            } else if (onChu_Recyle01Listner != null) {
                onChu_Recyle01Listner.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemlists.size();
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

    public void setClick(onChu_Recyle01Listner listner) {
        this.onChu_Recyle01Listner = listner;
    }

    public void set_linsize(int linsize) {
        this.linsize = linsize;
        notifyDataSetChanged();
    }

    public void setData(List<Chu_Recyle01> lists) {
        this.itemlists = lists;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list, sets selection mode, and checks all cells or none.
     */
    public void setData(List<Chu_Recyle01> lists, boolean isLong, boolean check) {
        this.islong = isLong;
        this.itemlists = lists;
        datalists.clear();
        if (check) {
            for (int i = 0; i < lists.size(); i++) {
                datalists.add(i);
            }
        }
        notifyDataSetChanged();
    }
}
