/*
 * Shows a list of Chu_Recyle02 items in a RecyclerView, each row with three texts and a background
 * chosen by the item's isIs flag. Row height and the colours of the first two texts can be
 * overridden after construction, and each setter redraws every row. Taps and long taps on a row
 * pass its position to an optional listener set through setClick.
 */
package com.pelletro.stopwatchscore.Tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.stopwatchscore.Enity.Chu_Recyle02;
import com.pelletro.stopwatchscore.R;

import java.util.List;

public class CountAdapter extends RecyclerView.Adapter<CountAdapter.MyViewHolder> {
  private Context context;
  List<Chu_Recyle02> itemlists;
  private onCountListner onCountListner;
  /**
   * Row height in dp; 0 keeps the height from the row layout.
   */
  private int linsize;
  /**
   * Text colours for the first and second texts; 0 leaves the layout's colour unchanged.
   */
  private int txtcolor1;
  private int txtcolor2;

  public interface onCountListner {
    void click(int p);

    void longclick(int p);
  }


  public CountAdapter(Context context, List<Chu_Recyle02> itemlists) {
    this.context = context;
    this.itemlists = itemlists;
  }

  static class MyViewHolder extends RecyclerView.ViewHolder {
    private TextView mCounttimeT1;
    private TextView mCounttimeT2;
    private TextView mCounttimeT3;
    private LinearLayout mCounttimeLin01;

    public MyViewHolder(View itemView) {
      super(itemView);
      mCounttimeT1 = itemView.findViewById(R.id.counttime_t1);
      mCounttimeT2 = itemView.findViewById(R.id.counttime_t2);
      mCounttimeT3 = itemView.findViewById(R.id.counttime_t3);
      mCounttimeLin01 = itemView.findViewById(R.id.counttime_lin01);
    }

    /**
     * Items with isIs true get the bianhua01 background and all others get bianhua02; since both
     * branches set it, no background from earlier data is left behind.
     */
    public void setTextViewContent(Chu_Recyle02 content) {
      mCounttimeT1.setText(content.getT1());
      mCounttimeT2.setText(content.getT2());
      mCounttimeT3.setText(content.getT3());
      if (!content.isIs()) {
        mCounttimeLin01.setBackgroundResource(R.drawable.bianhua02);
      } else {
        mCounttimeLin01.setBackgroundResource(R.drawable.bianhua01);
      }
    }
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.counttime, viewGroup
            , false);
    return new MyViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
    myViewHolder.setTextViewContent(itemlists.get(position));
    // Marks the holder as not recyclable, so RecyclerView does not put this row back into its pool
    // for reuse.
    myViewHolder.setIsRecyclable(false);
    if (linsize != 0) {
      // Converts dp to pixels with the screen density: linsize 48 on a density of 2.0 gives a row
      // 96 pixels high.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
              (int) (linsize * context.getResources().getDisplayMetrics().density));
      myViewHolder.mCounttimeLin01.setLayoutParams(layoutParams);
    }
    if (txtcolor1 != 0)
      myViewHolder.mCounttimeT1.setTextColor(txtcolor1);
    if (txtcolor2 != 0)
      myViewHolder.mCounttimeT2.setTextColor(txtcolor2);
    myViewHolder.mCounttimeLin01.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onCountListner != null) {
          onCountListner.click(position);
        }
      }
    });

    myViewHolder.mCounttimeLin01.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        if (onCountListner != null) {
          onCountListner.longclick(position);
        }
        // Returning true consumes the long press, so no click follows when the finger lifts.
        return true;
      }
    });
  }

  @Override
  public int getItemCount() {
    return itemlists.size();
  }

  public void setClick(onCountListner onCountListner) {
    this.onCountListner = onCountListner;
  }

  /**
   * Sets the row height in dp; passing 0 returns to the layout's height.
   */
  public void set_linsize(Integer size) {
    this.linsize = size;
    notifyDataSetChanged();
  }

  public void textcolor(int txtcolor1, int txtcolor2) {
    this.txtcolor1 = txtcolor1;
    this.txtcolor2 = txtcolor2;
    notifyDataSetChanged();
  }

  /**
   * A null list is ignored and the current list stays; otherwise the given list itself becomes the
   * backing list.
   */
  public void setData(List<Chu_Recyle02> datas) {
    if (datas == null)
      return;
    this.itemlists = datas;
    notifyDataSetChanged();
  }

}
