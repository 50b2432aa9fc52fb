/*
 * Runs a two-player chess clock: each side has a budget in seconds read from the app settings keys
 * "t1_h" and "t2_h". A tap on one panel stops that side's CountDownTimer and starts the other's
 * through op01 or op02. The running side is marked by giving its panel the border04 background.
 * That background and the start button's label ("开始", "暂停", "继续") are the state the handlers read
 * back to decide what a tap means. A hand-over while running normally adds one to the finishing
 * side's tap counter, and pause and the settings button record which side was running.
 */
package com.pelletro.stopwatchscore.Page;

import android.app.Service;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelletro.stopwatchscore.Handle.HandleFunction01;
import com.pelletro.stopwatchscore.Page.Set_Page.BellSet;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.Utils.BaseActivity;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class ChessBell extends BaseActivity implements View.OnClickListener {
    private TitleBarView mChessbellTitlebar;
    private AppCompatTextView mChessbellOp01;
    private TextView mChessbellCountime01;
    private TextView mChessbellTime01;
    private RelativeLayout mChessbellRe01;
    private Button mChessbellStart;
    private Button mChessbellSet;
    private Button mChessbellReset;
    private TextView mChessbellCountime02;
    private TextView mChessbellTime02;
    private RelativeLayout mChessbellRe02;
    private AppCompatTextView mChessbellOp02;
    /**
     * One timer per side; each stays null until that side first runs and again after reset, which
     * is why every cancel is guarded and why the first hand-over after a start counts no move.
     */
    private CountDownTimer timer02;
    private CountDownTimer timer01;
    // 记录点击按钮时间
    private long backPressedTime;
    /**
     * A second back press within 500 ms of the first skips the dialog and leaves through the
     * default back handling.
     */
    private static final int EXIT_TIMEOUT = 500;
    /**
     * Budgets in whole seconds, read when the activity object is built and again on start and
     * reset; they are multiplied by 1000 for the timers, so 300 becomes 300000 ms, and the running
     * timer writes the seconds left back into them.
     */
    private int time01 = StopwatchScoreApplication.getInstance().getIntegerData("t1_h");
    private int time02 = StopwatchScoreApplication.getInstance().getIntegerData("t2_h");
    /**
     * count01 goes up when side 1 hands the clock to side 2 (in op02), count02 when side 2 hands
     * it back (in op01).
     */
    private int count01=0;
    private int count02=0;
    /**
     * Set when the clock is paused, or left for settings, while panel 1 was highlighted, so the
     * resume branch restarts the same side.
     */
    private boolean pausedOnSide1;
    private Vibrator mVibrator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chess_bell);
        // 获取系统服务（VIBRATOR_SERVICE）返回一个Vibrator对象
        mVibrator = (Vibrator) StopwatchScoreApplication.getContext()
                .getSystemService(Service.VIBRATOR_SERVICE);
        // 设置隐藏状态栏和标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
    }

    public void init(){
        mChessbellTitlebar = findViewById( R.id.chessbell_titlebar );
        mChessbellOp01 = findViewById( R.id.chessbell_op01 );
        mChessbellCountime01 = findViewById( R.id.chessbell_countime01 );
        mChessbellTime01 = findViewById( R.id.chessbell_time01 );
        mChessbellRe01 = findViewById( R.id.chessbell_re01 );
        mChessbellStart = findViewById( R.id.chessbell_start );
        mChessbellSet = findViewById( R.id.chessbell_set );
        mChessbellReset = findViewById( R.id.chessbell_reset );
        mChessbellCountime02 = findViewById( R.id.chessbell_countime02 );
        mChessbellTime02 = findViewById( R.id.chessbell_time02 );
        mChessbellRe02 = findViewById( R.id.chessbell_re02 );
        mChessbellOp02 = findViewById( R.id.chessbell_op02 );

        mChessbellStart.setOnClickListener( this );
        mChessbellSet.setOnClickListener( this );
        mChessbellReset.setOnClickListener( this );
        mChessbellRe01.setOnClickListener( this );
        mChessbellRe02.setOnClickListener( this );
        // 设置默认的时间
        mChessbellTime01.setText(""+HandleFunction01.getTimeFormat(time01*1000)[0]);
        mChessbellTime02.setText(""+HandleFunction01.getTimeFormat(time02*1000)[0]);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.chessbell_start:
                // The button label doubles as the clock state: "开始" after reset, "暂停" while a side
                // runs, "继续" while paused.
                if(mChessbellStart.getText().equals("继续")){
                    // Resuming reaches op01 or op02 with both panels unhighlighted and the label
                    // still "继续", so their early return does not fire and no move is counted; the
                    // side restarts from its saved seconds.
                    if(pausedOnSide1){
                        op01();
                    }else {
                        op02();
                    }
                }else if(mChessbellStart.getText().equals("开始")){
                    // A fresh start reloads both budgets, so values changed in settings take
                    // effect, and gives the clock to side 2 first.
                    time01 = StopwatchScoreApplication.getInstance().getIntegerData("t1_h");
                    time02 = StopwatchScoreApplication.getInstance().getIntegerData("t2_h");
                    op02();
                }else if(mChessbellStart.getText().equals("暂停")){
                    mChessbellStart.setText("继续");
                    if (timer01!= null){
                        timer01.cancel();
                    }
                    if(timer02!=null){
                        timer02.cancel();
                    }
                    // Comparing the drawable's shared constant state tells whether panel 1 carries
                    // the border04 highlight, i.e. was the running side; both highlights are then
                    // cleared, which lets op01 or op02 pass their early return on resume.
                    if(mChessbellRe01.getBackground().getConstantState()==(getResources().getDrawable(R.drawable.border04).getConstantState())){
                        pausedOnSide1 = true;
                    }else {
                        pausedOnSide1 = false;
                    }
                    mChessbellRe01.setBackgroundResource(R.drawable.border03);
                    mChessbellRe02.setBackgroundResource(R.drawable.border03);
                }
                break;
            case R.id.chessbell_set:
                // Leaving for settings pauses like the pause branch, but the label turns to "继续"
                // only when a timer exists, so before any start it is left as it was.
                if(timer01!=null){
                    timer01.cancel();
                    mChessbellStart.setText("继续");
                }
                if(timer02!=null){
                    timer02.cancel();
                    mChessbellStart.setText("继续");
                }
                if(mChessbellRe01.getBackground().getConstantState()==(getResources().getDrawable(R.drawable.border04).getConstantState())){
                    pausedOnSide1 = true;
                }else if(mChessbellRe02.getBackground().getConstantState()==(getResources().getDrawable(R.drawable.border04).getConstantState())){
                    pausedOnSide1 = false;
                }
                mChessbellRe01.setBackgroundResource(R.drawable.border03);
                mChessbellRe02.setBackgroundResource(R.drawable.border03);
                HandleFunction01.Jump_Common(this, BellSet.class);
                break;
            // Reset cancels and drops both timers, so the next start counts no move, reloads the
            // budgets from settings and zeroes the tap counters and panel highlights. The label
            // goes back to "开始".
            case R.id.chessbell_reset:
                if(timer01!=null){
                    timer01.cancel();
                    timer01 = null;
                }
                if(timer02!=null){
                    timer02.cancel();
                    timer02 = null;
                }
                time01 = StopwatchScoreApplication.getInstance().getIntegerData("t1_h");
                time02 = StopwatchScoreApplication.getInstance().getIntegerData("t2_h");
                count01 = count02 = 0;
                mChessbellStart.setText("开始");
                StringBuilder[] f1 = HandleFunction01.getTimeFormat(time01*1000);
                StringBuilder[] f2 = HandleFunction01.getTimeFormat(time02*1000);
                mChessbellTime02.setText(""+f2[0]);
                mChessbellTime01.setText(""+f1[0]);
                mChessbellOp01.setText("点击"+count01+"次");
                mChessbellOp02.setText("点击"+count02+"次");
                mChessbellRe01.setBackgroundResource(R.drawable.border03);
                mChessbellRe02.setBackgroundResource(R.drawable.border03);

                break;
            case R.id.chessbell_re01:
                // While paused, panel taps are ignored; a tap on panel 1 means side 1 has moved,
                // so the clock passes to side 2 through op02.
                if(mChessbellStart.getText().equals("继续")){
                    return;
                }
                this.op02();
                break;
            case R.id.chessbell_re02:
                if(mChessbellStart.getText().equals("继续")){
                    return;
                }
                this.op01();
                break;

        }
    }

    /**
     * Gives the clock to side 1: returns at once if panel 1 is already highlighted, so repeated
     * taps on panel 2 do nothing, then swaps the highlights, stops both timers and starts a new
     * timer01 from time01 seconds. When timer02 existed and the clock was running rather than
     * paused, the hand-over counts one move for side 2. If either budget has reached zero, it
     * instead vibrates for 100 ms and shows a warning.
     */
    private void op01(){
        if(this.mChessbellRe01.getBackground().getConstantState() == getDrawable(R.drawable.border04).getConstantState()){
            return;
        }
        this.mChessbellRe01.setBackgroundResource(R.drawable.border04);
        mChessbellRe02.setBackgroundResource(R.drawable.border03);
        if(timer01 != null){
            timer01.cancel();
        }
        if(timer02!=null){
            timer02.cancel();
            if(!mChessbellStart.getText().equals("继续")){
                if(time01 == 0||time02 ==0){
                    mVibrator.vibrate(100);
                    ToastUtil.warning("计时时间已到！");
                }else {
                    count02++;
                    mChessbellOp02.setText("点击"+count02+"次");
                }
            }
        }
        // The label is set only after the count check, because that check reads it to tell a
        // resume ("继续") from a hand-over.
        mChessbellStart.setText("暂停");
        // The timer restarts from time01 seconds, which each tick sets to the whole seconds left
        // (the first tick comes at once). Example: with 300 s left and 3 s run, the next turn
        // starts from 297 s, so each side's time carries over between turns.
        timer01 = new CountDownTimer(time01*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                StringBuilder[] f1 = HandleFunction01.getTimeFormat(millisUntilFinished);
                mChessbellTime01.setText(f1[0]+"");
                // Side 1's remaining time is also shown on side 2's panel as the opponent's time.
                mChessbellCountime02.setText("对手时间："+f1[0]);
                time01 = (int) ((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                // Ticks round up, so the last one leaves time01 at 1 or more; onFinish forces the
                // display and time01 to zero, which makes later hand-overs warn instead of count.
                mChessbellTime01.setText("00:00:00");
                time01 = 0;
                mVibrator.vibrate(288);
            }
        };
        timer01.start();//启动定时器
    }
    /**
     * Mirror of op01 for side 2, counting a move for side 1 when timer01 was running; the start
     * branch also uses it to begin play.
     */
    private void op02(){
        if(this.mChessbellRe02.getBackground().getConstantState() == getDrawable(R.drawable.border04).getConstantState()){
            return;
        }
        this.mChessbellRe01.setBackgroundResource(R.drawable.border03);
        mChessbellRe02.setBackgroundResource(R.drawable.border04);
        if(timer01!=null){
            timer01.cancel();
            if(!mChessbellStart.getText().equals("继续")){
                if(time01 == 0||time02 ==0){
                    mVibrator.vibrate(100);
                    ToastUtil.warning("计时时间已到！");
                }else {
                    count01++;
                    mChessbellOp01.setText("点击"+count01+"次");
                }
            }
        }
        mChessbellStart.setText("暂停");
        if(timer02!=null){
            timer02.cancel();
        }
        // With time02 at 0 the timer finishes at once, so the side's clock stays at zero.
        timer02 = new CountDownTimer(time02*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                StringBuilder[] f2 =HandleFunction01.getTimeFormat(millisUntilFinished);
                mChessbellTime02.setText(f2[0]+"");
                mChessbellCountime01.setText("对手时间："+f2[0]);
                time02 = (int) ((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                mChessbellTime02.setText("00:00:00");
                time02 = 0;
                mVibrator.vibrate(288);
            }
        };
        timer02.start();//启动定时器
    }
    @Override
    public void onBackPressed() {
        // The first press, or one more than 500 ms after the last, stamps the time and shows a
        // confirm dialog; confirming cancels both timers and closes the screen.
        if (System.currentTimeMillis() - backPressedTime > EXIT_TIMEOUT) {
            backPressedTime = System.currentTimeMillis();
            YYSDK.getInstance().showSure(this, "温馨提示", "是否需要退出？退出后此次记录将重置！",
                    "取消", "确定", true, true,  new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Either timer may still be null if a side never ran, so each is
                            // checked on its own and the other is still cancelled.
                            if(timer02!=null) timer02.cancel();
                            if(timer01!=null) timer01.cancel();
                            ChessBell.this.finish();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            if(timer02!=null) timer02.cancel();
                            if(timer01!=null) timer01.cancel();
                        }
                    });
        } else {
            // 调用父类的 onBackPressed() 方法以退出应用
            super.onBackPressed();
            // Both timers are cancelled here too, since finishing the activity does not stop a
            // CountDownTimer.
            if(timer02!=null) timer02.cancel();
            if(timer01!=null) timer01.cancel();
        }
    }
}
