/*
 * Shows a full-screen, always-on flip-clock countdown for a ScoreData record that arrives as JSON
 * in the "entity" intent extra, and writes that record back through the application's insertData.
 * onCreate sets the window flags before setContentView, then init parses the extra, starts the
 * clock from data01 and adds a tap handler on the root layout. Leaving takes two taps within
 * EXIT_TIMEOUT; the same parsed ScoreData object is changed and inserted, so the stored record
 * holds either the finished markers or the remaining time.
 */
package com.pelletro.stopwatchscore.Page;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.pelletro.stopwatchscore.CustomView.YYFlipClockView;
import com.pelletro.stopwatchscore.Enity.ScoreData;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.Utils.BaseActivity;
import com.google.gson.Gson;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;

public class Full extends BaseActivity {

    private RelativeLayout mFullRe01;
    private YYFlipClockView mFullTime;
    /**
     * Time in milliseconds of the last accepted first tap; the next tap is compared against it and
     * EXIT_TIMEOUT (500 ms) to tell a confirming second tap from a new first tap.
     */
    private long backPressedTime;
    private static final int EXIT_TIMEOUT = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 隐藏导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.funct_full);
        init();
    }

    public void init() {
        mFullRe01 = findViewById(R.id.full_re01);
        mFullTime = findViewById(R.id.full_time);
        String entity = getIntent().getStringExtra("entity");
        Gson gson = new Gson();
        ScoreData countTime = gson.fromJson(entity, ScoreData.class);
        // data01 must hold a decimal long, or Long.parseLong throws; if the extra is missing, Gson
        // returns null and the getter call fails.
        mFullTime.startTime(Long.parseLong(countTime.getData01()));
        mFullRe01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap more than 500 ms after the last accepted one is a first tap: it only
                // restarts the window and asks the user to tap again.
                if (System.currentTimeMillis() - backPressedTime > EXIT_TIMEOUT) {
                    backPressedTime = System.currentTimeMillis();
                    // A clock already at zero sets path02 to "0" and data02 to "1" and inserts the
                    // record on this first tap, before any exit.
                    if (mFullTime.getTime() <= 0) {
                        countTime.setPath02("0");
                        countTime.setData02("1");
                        StopwatchScoreApplication.getInstance().insertData(countTime);
                    }
                    Log.d("测试", "测试ss在此" +mFullTime.getTime());
                    ToastUtil.info("再按一次退出");
                } else {
                    // On a second tap within 500 ms the clock is stopped first, and its remaining
                    // time then decides which of the two records is saved.
                    mFullTime.stopTimer();
                    if (mFullTime.getTime() <= 0) {
                        countTime.setPath02("0");
                        countTime.setData02("1");
                        Log.d("测试", "测试在此www");
                        StopwatchScoreApplication.getInstance().insertData(countTime);
                    } else {
                        // data01 of the parsed record is overwritten with the time left; a clock
                        // left at 42000 saves "42000".
                        countTime.setData01(mFullTime.getTime() +"");
                        StopwatchScoreApplication.getInstance().insertData(countTime);
                    }
                    finish();
                }
            }
        });
    }


}
