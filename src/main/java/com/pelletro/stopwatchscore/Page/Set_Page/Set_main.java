/*
 * Settings screen with one switch whose state is stored as the boolean ishock in the application's
 * data and restored when the screen opens.
 */
package com.pelletro.stopwatchscore.Page.Set_Page;

import android.os.Bundle;
import android.view.View;

import com.pelletro.mylibrary.CustomView.MySwitchView;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.Utils.BaseActivity;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

/*
 * 设置界面
 * */
public class Set_main extends BaseActivity implements TitleBarView.onItemClickListener {
  private TitleBarView mSetTurntableTitlebar;
  private MySwitchView mSetFlopSw1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.set_main);
    init();
  }

  public void init() {
    mSetTurntableTitlebar = findViewById(R.id.set_turntable_titlebar);
    mSetTurntableTitlebar.setOnItemClickListener(this);
    mSetFlopSw1 = findViewById(R.id.set_flop_sw1);
    // Every toggle writes the new state at once, so leaving through back or the title bar needs no
    // separate save step.
    mSetFlopSw1.setOnItemClickListener(new MySwitchView.onItemClickListener() {
      @Override
      public void onItemClick(View v) {
      }

      @Override
      public void onChecked(boolean isChecked) {
        StopwatchScoreApplication.getInstance().setBooleanData("ishock", isChecked);
      }
    });
    // The switch is set only when the stored value is true; otherwise it keeps the state given by
    // the layout.
    Boolean ishock = StopwatchScoreApplication.getInstance().getBooleanData("ishock");
    if (ishock) {
      mSetFlopSw1.setChecked(true);
    }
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
  }
}
