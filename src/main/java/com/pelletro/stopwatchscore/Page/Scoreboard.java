/*
 * Runs a two-team basketball-style scoreboard with a countdown match clock and a running list of
 * finished games that can be saved as an image record. The start button's label is the only match
 * state: "开始" means idle, "暂停" means the clock is running, and "继续" means paused. Score buttons,
 * stop and the ticking clock all check or set that label. Each game ended by stop or by the timer
 * running out adds one line to mBoardScore01 and increments count. A non-zero count makes back,
 * title-bar back and menu offer save_op, which stores a screenshot of that list through the
 * application's insertData.
 */
package com.pelletro.stopwatchscore.Page;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.mylibrary.Utils01.TimeUtils;
import com.pelletro.stopwatchscore.CustomView.ChuaddView;
import com.pelletro.stopwatchscore.Enity.ScoreData;
import com.pelletro.stopwatchscore.Handle.HandleFunction01;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.Utils.BaseActivity;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.Date;

public class Scoreboard extends BaseActivity implements View.OnClickListener, TitleBarView.onItemClickListener {

    private TextView mTvScoreA;
    private Button mBtn3A;
    private Button mBtn2A;
    private Button mBtn1A;
    private TextView mTvScoreB;
    private Button mBtn3B;
    private Button mBtn2B;
    private Button mBtn1B;
    private Button mBtnReset;
    private TextView mBoardTime;
    private ChuaddView mBoardScore;
    private RelativeLayout mBoardRe01;
    private Button mBtnStart;
    private Button mBtnStop;
    private LinearLayout mBoardLin01;
    private TextView mBoardScore01;
    /**
     * Time of the last back press that was handled without exiting; a second press within
     * EXIT_TIMEOUT (2000 ms) goes to the default back behaviour.
     */
    private long backPressedTime;
    private TextView mScoreT1;
    private TextView mScoreT2;
    private TitleBarView mBoardTitlebar;
    /**
     * Number of games finished so far; it numbers the history lines and, when non-zero, makes
     * leaving the screen offer a save. Reset does not clear it.
     */
    private int count = 0;
    /**
     * Current CountDownTimer, replaced on every start or resume; null until the first start.
     */
    private CountDownTimer timer;
    private Vibrator mVibrator;
    /**
     * Seconds left in the current game. Start sets it from the minutes field, each tick sets it to
     * the whole seconds the timer has left, and resume builds a new timer from whatever remains.
     */
    private int time;
    private static final int EXIT_TIMEOUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scoreboard);
        mVibrator = (Vibrator) StopwatchScoreApplication.getContext().getSystemService(VIBRATOR_SERVICE);
        init();
    }

    public void init() {
        mTvScoreA = findViewById(R.id.tv_scoreA);
        mBtn3A = findViewById(R.id.btn_3A);
        mBtn2A = findViewById(R.id.btn_2A);
        mBtn1A = findViewById(R.id.btn_1A);
        mTvScoreB = findViewById(R.id.tv_scoreB);
        mBtn3B = findViewById(R.id.btn_3B);
        mBtn2B = findViewById(R.id.btn_2B);
        mBtn1B = findViewById(R.id.btn_1B);
        mBtnReset = findViewById(R.id.btn_reset);
        mBoardTime = findViewById(R.id.board_time);
        mBoardScore = findViewById(R.id.board_score);
        mBoardRe01 = findViewById(R.id.board_re01);
        mBtnStart = findViewById(R.id.btn_start);
        mBtnStop = findViewById(R.id.btn_stop);
        mBoardLin01 = findViewById(R.id.board_lin01);
        mBoardScore01 = findViewById(R.id.board_score01);
        mBoardTitlebar = findViewById(R.id.board_titlebar);

        mBtn3A.setOnClickListener(this);
        mBtn2A.setOnClickListener(this);
        mBtn1A.setOnClickListener(this);
        mBtn3B.setOnClickListener(this);
        mBtn2B.setOnClickListener(this);
        mBtn1B.setOnClickListener(this);
        mBtnReset.setOnClickListener(this);
        mBtnStart.setOnClickListener(this);
        mBtnStop.setOnClickListener(this);

        mBoardTitlebar.setOnItemClickListener(this);

        mScoreT1 = findViewById(R.id.score_t1);
        mScoreT2 = findViewById(R.id.score_t2);
        mScoreT1.setOnClickListener(this);
        mScoreT2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Points only count while the label reads "暂停", i.e. while the clock runs; when paused
            // or idle, the button shows a warning instead.
            case R.id.btn_1A:
                if (mBtnStart.getText().toString().equals("暂停")) {
                    addA(1);
                } else {
                    ToastUtil.warning("比赛已暂停或未开始");
                }
                break;
            case R.id.btn_2A:
                if (mBtnStart.getText().toString().equals("暂停")) {
                    addA(2);
                } else {
                    ToastUtil.warning("比赛已暂停或未开始");
                }
                break;
            case R.id.btn_3A:
                if (mBtnStart.getText().toString().equals("暂停")) {
                    addA(3);
                } else {
                    ToastUtil.warning("比赛已暂停或未开始");
                }
                break;
            case R.id.btn_1B:
                if (mBtnStart.getText().toString().equals("暂停")) {
                    addB(1);
                } else {
                    ToastUtil.warning("比赛还未开始");
                }
                break;
            case R.id.btn_2B:
                if (mBtnStart.getText().toString().equals("暂停")) {
                    addB(2);
                } else {
                    ToastUtil.warning("比赛还未开始");
                }
                break;
            case R.id.btn_3B:
                if (mBtnStart.getText().toString().equals("暂停")) {
                    addB(3);
                } else {
                    ToastUtil.warning("比赛还未开始");
                }
                break;
            case R.id.btn_reset:
                // Reset clears both scores, the clock and the timer and shows the setup area
                // again. count and the game history in mBoardScore01 are kept, so a later save
                // still includes earlier games.
                YYSDK.getInstance().showSure(this, "温馨提示", "是否重置？", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mTvScoreA.setText("0");
                        mTvScoreB.setText("0");
                        mBoardTime.setText("00:00:00");
                        mBtnStart.setText("开始");
                        mBoardTime.setTextColor(Color.BLACK);
                        if (timer != null) {
                            timer.cancel();
                        }
                        time = 0;
                        mBoardRe01.setVisibility(View.VISIBLE);
                        mBoardTime.setVisibility(View.GONE);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.btn_start:
                if (mBtnStart.getText().toString().equals("开始")) {
                    mBtnStart.setText("暂停");
                    // The setup field is read as whole minutes, e.g. "10" gives time 600 and a
                    // 600000 ms timer; non-numeric text makes parseInt throw.
                    time = Integer.parseInt(mBoardScore.getText()) * 60;
                    startop();
                    mBoardRe01.setVisibility(View.GONE);
                    mBoardTime.setVisibility(View.VISIBLE);
                } else if (mBtnStart.getText().toString().equals("暂停")) {
                    // Pausing only cancels the timer; time already holds the seconds left, so the
                    // "继续" branch can restart from there.
                    timer.cancel();
                    mBtnStart.setText("继续");
                    mBoardRe01.setVisibility(View.GONE);
                    mBoardTime.setVisibility(View.VISIBLE);
                } else {
                    mBtnStart.setText("暂停");
                    startop();
                    mBoardRe01.setVisibility(View.GONE);
                    mBoardTime.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_stop:
                // Stopping is allowed only while running. It records the game exactly as onFinish
                // does, so both paths stay in step: count, history line, score and clock reset.
                if (mBtnStart.getText().toString().equals("暂停")) {
                    count += 1;
                    StringBuilder scoreBuilder = new StringBuilder();
                    // The new line is put before the old text, so the newest game comes first;
                    // with count 2 and scores 12 and 9 it reads "\n第2场：12VS9".
                    scoreBuilder.append("\n第" + count + "场：" + mTvScoreA.getText() + "VS" + mTvScoreB.getText());
                    String s1 = mBoardScore01.getText().toString();
                    mBoardScore01.setText(scoreBuilder + s1);
                    ToastUtil.success("结束比赛");
                    mTvScoreA.setText("0");
                    mTvScoreB.setText("0");
                    mBoardTime.setText("00:00:00");
                    mBtnStart.setText("开始");
                    mBoardTime.setTextColor(Color.BLACK);
                    mBoardRe01.setVisibility(View.VISIBLE);
                    mBoardTime.setVisibility(View.GONE);
                    try {
                        // timer.cancel() cannot be null here because "暂停" is only set together
                        // with startop(), but the try block still guards it.
                        timer.cancel();
                        time = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.warning("比赛已暂停或未开始");
                }
                break;
            case R.id.score_t1:
                YYSDK.getInstance().showEdit(this, "修改", "请输入",
                        mScoreT1.getText().toString(),
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // The entered text replaces the team name as typed, with no length
                                // or empty check.
                                mScoreT1.setText(text);
                            }
                        });
                break;
            case R.id.score_t2:
                YYSDK.getInstance().showEdit(this, "修改", "请输入",
                        mScoreT2.getText().toString(),
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                mScoreT2.setText(text);
                            }
                        });
                break;
        }
    }

    /**
     * Builds and starts a countdown of time seconds with one-second ticks. It must run after time
     * is set, since the timer length is read once at construction.
     */
    private void startop() {
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // time takes the whole seconds left, rounded up, so the first tick (which comes at
                // once) still holds them all. The clock turns red once fewer than 30 seconds remain,
                // from the tick where time is 29.
                time = (int) ((millisUntilFinished + 999) / 1000);
                if (time < 30) {
                    mBoardTime.setTextColor(Color.RED);
                }
                // The display comes from the timer's own millisUntilFinished, not from time, so
                // the text and the counter can drift by a tick without affecting the countdown.
                StringBuilder timeFormat[] = HandleFunction01.getTimeFormat(millisUntilFinished);
                mBoardTime.setText(timeFormat[0]);
            }

            @Override
            public void onFinish() {
                // When the time runs out, the phone vibrates for 300 ms and the game is recorded
                // and reset the same way as a manual stop.
                mVibrator.vibrate(300);
                count += 1;
                StringBuilder scoreBuilder = new StringBuilder();
                scoreBuilder.append("\n第" + count + "场：" + mTvScoreA.getText() + "VS" + mTvScoreB.getText());
                String s1 = mBoardScore01.getText().toString();
                mBoardScore01.setText(scoreBuilder + s1);
                mBoardTime.setText("00:00:00");
                mTvScoreA.setText("0");
                mTvScoreB.setText("0");
                mBtnStart.setText("开始");
                mBoardTime.setTextColor(Color.BLACK);
                mBoardRe01.setVisibility(View.VISIBLE);
                mBoardTime.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * The parameter count is the points to add and hides the field of the same name; the current
     * score is parsed back from the TextView, so that text must stay numeric.
     */
    private void addA(int count) {
        int i = Integer.parseInt(mTvScoreA.getText().toString());
        i += count;
        mTvScoreA.setText(i + "");
    }

    private void addB(int count) {
        int i = Integer.parseInt(mTvScoreB.getText().toString());
        i += count;
        mTvScoreB.setText(i + "");
    }

    @Override
    public void onBackClick(View view) {
        // With no finished game there is nothing to save, so the screen closes at once. Otherwise
        // confirming saves, and save_op finishes the activity itself, while cancelling just
        // closes.
        if (count != 0) {
            YYSDK.getInstance().showSure(this, "温馨提示", "是否保存此次的记录？", "取消", "确定", true, true, new OnConfirmListener() {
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
            finish();
        }
    }

    @Override
    public void onTitleClick(View view) {

    }

    /**
     * Shows a blocking progress overlay and builds the record on a BackgroundExecutor thread. The
     * history TextView is turned into a bitmap, stored under "score" with the current millisecond
     * time as its name, and the returned path goes into path01. Title and time both get the
     * current date, and the record is inserted. Back on the UI thread, dismissing the overlay, the
     * success toast and finish() wait 888 ms.
     */
    private void save_op() {
        SVProgressHUD.showWithStatus(this, "正在保存...", SVProgressHUD.SVProgressHUDMaskType.Black);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ScoreData data = new ScoreData();
                data.setType("记分牌");
                data.setTitle(TimeUtils.getCurrentTimeByDate(new Date()));
                data.setPath01(StopwatchScoreApplication.getInstance().saveBitmpToAPPFile(
                        HandleFunction01.convertImageViewToBitmap(mBoardScore01), "score", System.currentTimeMillis() + ""));
                data.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
                StopwatchScoreApplication.getInstance().insertData(data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                SVProgressHUD.dismiss();
                                ToastUtil.success("保存成功");
                                finish();
                            }
                        }, 888);
                    }
                });
            }
        });
    }

    @Override
    public void onMenuClick(View view) {
        // The menu saves straight away without asking, and only when at least one game has been
        // recorded.
        if (count != 0) {
            save_op();
        } else {
            ToastUtil.warning("没有记录");
        }
    }

    @Override
    public void onBackPressed() {
        // The first press, or any press more than 2 s after the last handled one, follows the same
        // save-or-close path as the title-bar back button. A second press inside that window skips
        // the dialog and uses the default back handling.
        if (System.currentTimeMillis() - backPressedTime > EXIT_TIMEOUT) {
            backPressedTime = System.currentTimeMillis();
            if (count != 0) {
                YYSDK.getInstance().showSure(this, "温馨提示", "是否保存此次的记录？", "取消", "确定", true, true, new OnConfirmListener() {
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
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // A game still running would otherwise go on ticking, vibrate and record itself later.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
