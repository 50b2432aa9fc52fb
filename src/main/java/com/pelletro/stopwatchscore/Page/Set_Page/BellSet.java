/*
 * Lets the user set two durations as hours, minutes and seconds, and stores each as a total in
 * seconds under the keys t1_h and t2_h in the application's integer data. On open, the pickers get
 * their ranges and labels and the stored totals are split back into them. A checkbox, on by
 * default, keeps the two sets of pickers equal field by field. The menu action, or confirming the
 * back dialog, runs save_op, which sums the pickers and writes both totals only when neither is
 * zero.
 */
package com.pelletro.stopwatchscore.Page.Set_Page;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.Utils.BaseActivity;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

/*
 * 响吧时间
 * */

public class BellSet extends BaseActivity implements TitleBarView.onItemClickListener {
  private TitleBarView mBellsetTitlebar;
  /**
   * Pickers for the first duration; their combined value is kept in seconds under t1_h.
   */
  private NumberPicker mT1Hours, mT1Minutes, mT1Seconds;
  private LinearLayout mChooseDateLin01;
  /**
   * While checked, changing any picker copies the new value to the matching picker of the other
   * duration.
   */
  private CheckBox mBellsetIsall;
  private NumberPicker mT2Hours, mT2Minutes, mT2Seconds;
  private LinearLayout mChooseDateLin02;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bell_set);
    init();
  }

  public void init() {
    mBellsetTitlebar = findViewById(R.id.bellset_titlebar);
    mT1Hours = findViewById(R.id.t1_hours);
    mT1Minutes = findViewById(R.id.t1_minutes);
    mT1Seconds = findViewById(R.id.t1_seconds);
    mChooseDateLin01 = findViewById(R.id.choose_date_lin01);
    mBellsetIsall = findViewById(R.id.bellset_isall);
    mT2Hours = findViewById(R.id.t2_hours);
    mT2Minutes = findViewById(R.id.t2_minutes);
    mT2Seconds = findViewById(R.id.t2_seconds);
    mChooseDateLin02 = findViewById(R.id.choose_date_lin02);
    mBellsetTitlebar.setOnItemClickListener(this);
    // Pickers get their ranges and stored values before any listener is attached, and linked mode
    // is switched on each time the screen opens, whatever the two stored times are.
    init_time();
    mBellsetIsall.setChecked(true);
    // Each of these six listeners copies a value one way only; NumberPicker.setValue called from
    // code does not fire the change listener, so the copy does not bounce back. With linking on,
    // scrolling the first seconds picker to 30 also sets the second one to 30.
    mT1Seconds.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (mBellsetIsall.isChecked()) {
          mT2Seconds.setValue(newVal);
        }
      }
    });
    mT2Seconds.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (mBellsetIsall.isChecked()) {
          mT1Seconds.setValue(newVal);
        }

      }
    });
    mT1Minutes.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (mBellsetIsall.isChecked()) {
          mT2Minutes.setValue(newVal);
        }
      }
    });
    mT2Minutes.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (mBellsetIsall.isChecked()) {
          mT1Minutes.setValue(newVal);
        }
      }
    });
    mT1Hours.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (mBellsetIsall.isChecked()) {
          mT2Hours.setValue(newVal);
        }
      }
    });
    mT2Hours.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (mBellsetIsall.isChecked()) {
          mT1Hours.setValue(newVal);
        }
      }
    });
  }

  /**
   * Limits hours to 0–99 and minutes and seconds to 0–59, and labels each value with two digits
   * and a unit character before loading both stored totals.
   */
  private void init_time() {
    mT1Hours.setMinValue(0);
    mT1Hours.setMaxValue(99);
    mT1Minutes.setMinValue(0);
    mT1Minutes.setMaxValue(59);
    mT1Seconds.setMinValue(0);
    mT1Seconds.setMaxValue(59);
    mT2Hours.setMinValue(0);
    mT2Hours.setMaxValue(99);
    mT2Minutes.setMinValue(0);
    mT2Minutes.setMaxValue(59);
    mT2Seconds.setMinValue(0);
    mT2Seconds.setMaxValue(59);
    mT1Seconds.setFormatter(new NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.format("%02d秒", value);
      }
    });
    mT2Seconds.setFormatter(new NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.format("%02d秒", value);
      }
    });
    mT1Minutes.setFormatter(new NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.format("%02d分", value);
      }
    });
    mT2Minutes.setFormatter(new NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.format("%02d分", value);
      }
    });
    mT1Hours.setFormatter(new NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.format("%02d时", value);
      }
    });
    mT2Hours.setFormatter(new NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.format("%02d时", value);
      }
    });
    Integer t1_h = StopwatchScoreApplication.getInstance().getIntegerData("t1_h");
    Integer t2_h = StopwatchScoreApplication.getInstance().getIntegerData("t2_h");
    // Splits a total in seconds: for 3725, hours are 3725/60/60 = 1, minutes 3725/60%60 = 2,
    // seconds 3725%60 = 5.
    mT1Hours.setValue(t1_h / 60 / 60);
    mT1Minutes.setValue(t1_h / 60 % 60);
    mT1Seconds.setValue(t1_h % 60);
    mT2Hours.setValue(t2_h / 60 / 60);
    mT2Minutes.setValue(t2_h / 60 % 60);
    mT2Seconds.setValue(t2_h % 60);
  }

  /**
   * Reads both durations and writes them only when both are non-zero, then shows the success
   * toast and closes the screen; otherwise it warns and stays open.
   */
  private void save_op() {
    // Focus is cleared first so that a number still being typed into a picker's edit field is
    // applied before getValue is read.
    mT1Hours.clearFocus();
    mT1Minutes.clearFocus();
    mT1Seconds.clearFocus();
    mT2Hours.clearFocus();
    mT2Minutes.clearFocus();
    mT2Seconds.clearFocus();
    // Reverses the split done on loading: 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725, and the
    // largest total is 99*3600 + 59*60 + 59 = 359999.
    int t1 =
            mT1Hours.getValue() * 60 * 60 + mT1Minutes.getValue() * 60 + mT1Seconds.getValue();
    int t2 =
            mT2Hours.getValue() * 60 * 60 + mT2Minutes.getValue() * 60 + mT2Seconds.getValue();
    // A zero duration in either set leaves both stored totals unchanged.
    if (t1 == 0 || t2 == 0) {
      ToastUtil.warning("时间未设置！");
      return;
    } else {
      StopwatchScoreApplication.getInstance().setIntegerData("t1_h", t1);
      StopwatchScoreApplication.getInstance().setIntegerData("t2_h", t2);
    }
    ToastUtil.success("保存成功！");
    finish();
  }

  @Override
  public void onBackClick(View v) {
    finish();
  }

  @Override
  public void onTitleClick(View v) {

  }

  @Override
  public void onMenuClick(View v) {
    save_op();
  }

  /**
   * Time in milliseconds of the back press that last opened the save dialog; 0 until the first
   * press.
   */
  private long backPressedTime;
  // 定义退出程序的间隔时间（双击退出程序）
  private static final int EXIT_TIMEOUT = 2000;

  @Override
  public void onBackPressed() {
    // A press more than 2000 ms after the one that last opened the dialog asks whether to save; a
    // second press inside that window takes the default back action and leaves without saving.
    if (System.currentTimeMillis() - backPressedTime > EXIT_TIMEOUT) {
      backPressedTime = System.currentTimeMillis();
      // Confirming runs save_op, which closes the screen itself once both times are set;
      // cancelling closes without writing anything.
      YYSDK.getInstance().showSure(this, "温馨提示", "是否需要保存？", "取消", "确定", true,
              true, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                  save_op();
                }
              }, new OnCancelListener() {
                @Override
                public void onCancel() {
                  finish();
                }
              });
    } else {
      super.onBackPressed();
    }
  }
}
