/*
 * Binds a list of Recyle01 items into rows that have an optional image, a name with keyword
 * matches shown in red, and a check box that appears only in multi-select mode. A long press
 * switches the adapter into that mode. After that, taps toggle the row's box instead of reporting
 * a click, and every box change is both reported to the listener and recorded in the set of
 * checked positions. The setData overloads swap the list and preset all boxes; the next bind pass
 * applies that preset once, then the per-position records take over again. Every setter ends with
 * notifyDataSetChanged so its change reaches all visible rows.
 */
package com.pelletro.mylibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelletro.mylibrary.Enity.Recyle01;
import com.pelletro.mylibrary.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Recyle_Adapter03 extends RecyclerView.Adapter<Recyle_Adapter03.MyViewHolder> {
    private Context context;
    private List<Recyle01> itemlists;
    /**
     * Given to each holder's setIsRecyclable on bind when the holder differs from it, since the
     * holder counts those calls; it stays false until setIsRecyclable is called.
     */
    private boolean isRecylable;
    private onRecyle01Listner onRecyle01Listner;
    /**
     * Multi-select mode: while true the check boxes show and taps toggle them; while false every
     * bind clears the recorded checks.
     */
    private boolean islong = false;
    /**
     * When true, rows show the image that Glide loads from the item; when false, the image view is
     * GONE.
     */
    private boolean is_add = true;
    /**
     * Background resource applied to every row's inner layout.
     */
    private int drawable;
    private int textcolor = Color.BLACK;
    /**
     * Keyword to highlight in red; null or empty shows the plain name.
     */
    private String keyword;
    /**
     * While true, boxes follow datalists. setData sets it false so the next pass applies is_tick
     * to every row, and binding the last position sets it back.
     */
    private boolean followRecordedChecks = true;
    /**
     * 记录是否全选/取消全选
     */
    private boolean is_tick;
    /**
     * 记录已勾选的位置
     */
    private Set<Integer> datalists = new HashSet<>();
    /**
     * Zero means unset. imgcolor, txtcolor and linsize only take effect on bind when nonzero, so a
     * color or height of exactly 0 is never applied.
     */
    private int imgcolor = 0;
    private int txtcolor = 0;
    /**
     * Row height in dp; 0 keeps the layout's own height.
     */
    private Integer linsize = 0;

    /**
     * The keyword, colors and height stay unset until their setters run; the list is kept by
     * reference.
     */
    public Recyle_Adapter03(Context context, List<Recyle01> lists, boolean is_add, int drawable) {
        this.is_add = is_add;
        this.itemlists = lists;
        this.context = context;
        this.drawable = drawable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params from
        // the RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyle_dialog03, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Applied to every row on its next bind; notifyDataSetChanged forces that rebind.
     */
    public void setIsRecyclable(boolean recyclable) {
        this.isRecylable = recyclable;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The holder sets the text, color, background and a first check state from is_tick; the
        // lines below then override parts of that per position. The check listener of the
        // position this holder showed before is removed first, so those changes report nothing.
        holder.mRecyleDialog01Check01.setOnCheckedChangeListener(null);
        holder.setTextViewContent(itemlists.get(position), drawable, islong, is_tick, keyword, is_add, textcolor);
        if (holder.isRecyclable() != isRecylable) {
            holder.setIsRecyclable(isRecylable);
        }
        // The height is given in dp, scaled by screen density and truncated to int: 118 at density
        // 3.0 gives 354 px.
        if (linsize != 0) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (linsize * context.getResources().getDisplayMetrics().density));
            holder.mRecyleDialog03Lin1.setLayoutParams(linearParams);
        }

        if (is_add) {
            holder.mRecyleDialog01Avatar.setVisibility(View.VISIBLE);
            Glide.with(context).load(itemlists.get(position).getImg1()).into(holder.mRecyleDialog01Avatar);
        } else {
            holder.mRecyleDialog01Avatar.setVisibility(View.GONE);
        }


        // Tints the image only when a nonzero color was passed to textcolor.
        if (imgcolor != 0) {
            holder.mRecyleDialog01Avatar.setColorFilter(imgcolor);
        }

        // Runs after setTextViewContent, so a nonzero txtcolor wins over the setColor value.
        if (txtcolor != 0) {
            holder.mRecyleDialog01Name.setTextColor(txtcolor);
        }

        if (islong) {
            holder.mRecyleDialog01Check01.setVisibility(View.VISIBLE);
            if (followRecordedChecks) {
                //按记录的勾选位置设置勾选状态
                if (datalists != null) {
                    // Example: after a select-all over 4 items, datalists is {0,1,2,3}, so each of
                    // those rows binds checked.
                    if (datalists.contains(position)) {
                        holder.mRecyleDialog01Check01.setChecked(true);
                    } else {
                        holder.mRecyleDialog01Check01.setChecked(false);
                    }
                }
            } else {
                //刚刷新数据后按全选状态设置勾选
                holder.mRecyleDialog01Check01.setChecked(is_tick);
                // Only binding the last index ends the preset pass; until then every bound row
                // takes is_tick.
                if (position == itemlists.size() - 1) {
                    //最后一项绑定完成后恢复
                    followRecordedChecks = true;
                }
            }

        } else {
            // Leaving multi-select mode drops all recorded checks and returns to per-position
            // checking.
            datalists.clear();
            followRecordedChecks = true;
            holder.mRecyleDialog01Check01.setVisibility(View.GONE);
        }

        // 设置长按与点击事件
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the first long press acts; further ones while the mode is on do nothing.
                if (!islong) {
                    islong = true;
                    notifyDataSetChanged();
                    if (onRecyle01Listner != null) {
                        // The clear and reset happen only when a listener is set, and they run
                        // before longclick so the listener sees an empty selection. The listener
                        // may change the mode again, as MainActivity does by calling setData with
                        // isLong false.
                        datalists.clear();
                        followRecordedChecks = true;
                        onRecyle01Listner.longclick();
                    }
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside multi-select, the tap is reported with the position captured at bind
                // time. Inside it, the box is flipped, which fires the check listener below.
                if (!islong) {
                    if (onRecyle01Listner != null) {
                        onRecyle01Listner.click(position);
                    }
                } else {
                    if (holder.mRecyleDialog01Check01.isChecked()) {
                        holder.mRecyleDialog01Check01.setChecked(false);
                    } else {
                        holder.mRecyleDialog01Check01.setChecked(true);
                    }
                }
            }
        });

        holder.mRecyleDialog01Check01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Without a listener the change is neither reported nor recorded in datalists.
                if (onRecyle01Listner != null) {
                    onRecyle01Listner.checkclick(isCheck, position);
                    if (isCheck) {
                        datalists.add(position);
                    } else {
                        // position is boxed, so this removes that Integer value from the set
                        // rather than an index.
                        datalists.remove(position);
                    }
                }

            }
        });

    }

    /**
     * Nonzero values override the image tint and the name color on every bind; passing 0 leaves
     * that part as it is.
     */
    public void textcolor(int imgcolor, int txtcolor) {
        this.imgcolor = imgcolor;
        this.txtcolor = txtcolor;
        notifyDataSetChanged();
    }

    //设置条目布局的高度
    public void set_linsize(Integer linsize) {
        // Must not be null: onBindViewHolder unboxes it for the zero check.
        this.linsize = linsize;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Reads the current list, so a list swapped in by setData counts on the next layout.
        return itemlists.size();
    }

    /**
     * 自定义的Adapter中的内部类，用来加载布局
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mRecyleDialog01Avatar;
        private TextView mRecyleDialog01Name;
        private LinearLayout mRecyleDialog03Lin1;
        private CheckBox mRecyleDialog01Check01;

        public MyViewHolder(View itemView) {
            super(itemView);
            mRecyleDialog01Avatar = itemView.findViewById(R.id.recyle_dialog01_avatar);
            mRecyleDialog01Name = itemView.findViewById(R.id.recyle_dialog01_name);
            mRecyleDialog03Lin1 = itemView.findViewById(R.id.recyle_dialog03_lin1);
            mRecyleDialog01Check01 = itemView.findViewById(R.id.recyle_dialog01_check01);
        }


        /**
         * Only islong decides visibility here; b is the first checked state, which
         * onBindViewHolder overrides in multi-select mode.
         */
        public void setTextViewContent(Recyle01 str, int background, boolean islong, boolean b, String filterStr, boolean is_add, int textcolor) {

            if (islong) {
                mRecyleDialog01Check01.setVisibility(View.VISIBLE);
                mRecyleDialog01Check01.setChecked(b);
            } else {
                mRecyleDialog01Check01.setVisibility(View.GONE);
            }

            String t1 = str.getT1();
            // 设置文字颜色
            mRecyleDialog01Name.setTextColor(textcolor);

            // With a keyword, every exact, case-sensitive occurrence in the name is wrapped in a
            // red font tag and the text is parsed as HTML; for the name "ab ab" and the keyword
            // "b", both b's show red.
            if (TextUtils.isEmpty(filterStr)) {
                mRecyleDialog01Name.setText(t1);
            } else {
                // 关键字标红
                String str2 = t1.replace(filterStr, "<font color='#FF0000'>" + filterStr + "</font>");
                mRecyleDialog01Name.setText(Html.fromHtml(str2));
            }


            mRecyleDialog03Lin1.setBackgroundResource(background);
        }
    }

    public void setClick(onRecyle01Listner onRecyleDialogListner) {
        this.onRecyle01Listner = onRecyleDialogListner;
    }

    /**
     * Selects or clears all without changing the mode. true records every index from 0 to size-1
     * and false empties the set; followRecordedChecks false makes the next bind pass apply the
     * same value to every box.
     */
    public void setData(List<Recyle01> lists, boolean check) {
        this.is_tick = check;
        this.itemlists = lists;
        followRecordedChecks = false;
        if (is_tick) {
            for (int i = 0; i < itemlists.size(); i++) {
                datalists.add(i);
            }
        } else {
            datalists.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Base name color passed to each holder; a nonzero txtcolor still overrides it.
     */
    public void setColor(int color) {
        this.textcolor = color;
        notifyDataSetChanged();
    }

    /**
     * Sets the keyword to highlight and the list to show; the checks and the mode stay as they
     * are.
     */
    public void setData(List<Recyle01> lists, String filterStr) {
        this.keyword = filterStr;
        this.itemlists = lists;
        notifyDataSetChanged();
    }

    /*
     * 刷新数据
     * */
    public void setData(List<Recyle01> lists, Boolean isLong, boolean check) {
        // Works like the two-argument overload but also sets multi-select mode; MainActivity calls
        // it with false, false to leave that mode.
        this.islong = isLong;
        this.is_tick = check;
        this.itemlists = lists;
        followRecordedChecks = false;
        if (is_tick) {
            for (int i = 0; i < itemlists.size(); i++) {
                datalists.add(i);
            }
        } else {
            datalists.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * click gets the bound position outside multi-select, longclick fires once on entering that
     * mode, and checkclick gets every box change with its position.
     */
    public interface onRecyle01Listner {
        void click(int position);

        void longclick();

        void checkclick(boolean b, int position);
    }
}
