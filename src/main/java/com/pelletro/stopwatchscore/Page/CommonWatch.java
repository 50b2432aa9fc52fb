/*
 * Runs a lap stopwatch: mHandler re-posts message 1 to itself while mStart is true, and each pass
 * redraws the time elapsed since mStartTime. start_op reads the start button's label ("开始", "暂停",
 * "继续") as the state to start, pause or resume. Resuming shifts mStartTime and lastTime by the
 * paused span, so pauses never count. A record tap sets mIsRecorded, and the next update appends a
 * lap row to the scrolling list. Stopping, or leaving with laps, saves a picture of that list to
 * an app file and stores a ScoreData entry on a background thread.
 */
package com.pelletro.stopwatchscore.Page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelletro.mylibrary.Utils01.TimeUtils;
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

public class CommonWatch extends BaseActivity implements View.OnClickListener, TitleBarView.onItemClickListener {
    private TitleBarView mComwatchTitleBar;
    private TextView mComwatchTime01;
    private TextView mComwatchTime02;
    private LinearLayout mComwatchLine01;
    private ScrollView mComwatchScrollView1;
    private Button mComwatchStart;
    private Button mComwatchStop;
    private Button mComwatchRecord;
    //标示秒表是否开始
    private boolean mStart;

    //开始时间
    private long mStartTime;

    //上一次记录时间
    private long lastTime;
    //当前时间
    private long currentTime;
    //点击暂停之前的时间
    private long tmpTime;
    //标示是否记录时间
    private boolean mIsRecorded;

    //记录记录次数的变量
    private int recordTimes;
    // 记录点击按钮时间
    private long backPressedTime;
    /**
     * A second back press within 2000 ms of the first leaves through the default handling, with no
     * save prompt.
     */
    private static final int EXIT_TIMEOUT = 2000;
    /**
     * Cleared by each new lap and set by save_op, so the back key asks to save only laps not yet
     * stored.
     */
    private boolean saved;
    //更新时间Handler

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // What 1 drives the update loop: each pass redraws and queues the next, as fast as the
            // main queue allows, until mStart goes false.
            if (msg.what == 1){
                if (mStart == true){
                    //更新编辑框时间
                    updateTime();
                    mHandler.sendEmptyMessage(1);
                }
            }
        }
    };


    /**
     * Separate handler used only for the delayed cache reset after a capture.
     */
    private Handler mHandler02 = new Handler();

    /**
     * Runs 100 ms after the lap list is captured to a bitmap; switching the list's drawing cache
     * off and back on leaves it enabled for the next capture.
     */
    private Runnable mResetCache = new Runnable() {
        @Override
        public void run() {
            // Turn off or turn on the cache
            mComwatchLine01.setDrawingCacheEnabled(false);
            mComwatchLine01.setDrawingCacheEnabled(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_watch);
        // 初始化
        init();
    }

    public void init(){
        mComwatchTitleBar = findViewById(R.id.comwatch_title_bar);
        mComwatchTime01 = findViewById( R.id.comwatch_time01 );
        mComwatchTime02 = findViewById( R.id.comwatch_time02 );
        mComwatchLine01 = findViewById( R.id.comwatch_line01 );
        mComwatchScrollView1 = findViewById( R.id.comwatch_scrollView1 );
        mComwatchStart = findViewById( R.id.comwatch_start );
        mComwatchStop = findViewById( R.id.comwatch_stop );
        mComwatchRecord = findViewById( R.id.comwatch_record );

        mComwatchStart.setOnClickListener( this );
        mComwatchStop.setOnClickListener( this );
        mComwatchRecord.setOnClickListener( this );
        mComwatchTitleBar.setOnItemClickListener( this );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.comwatch_start:
                //处理开始按钮点击事件
                start_op();
                break;
            case R.id.comwatch_stop:
                // 处理停止按钮点击事件
                stop_op();
                break;
            case R.id.comwatch_record:
                // 处理记录按钮点击事件
                record_op();
                break;
        }
    }


    private void record_op(){
        // Laps are taken only while running; the extra message 1 makes updateTime run at once and
        // consume the flag, so the lap is timed close to the tap.
        if (mComwatchStart.getText().toString().equals("暂停")){
            //更改标示为true，标示需要记录时间
            mIsRecorded = true;
            saved = false;
            mHandler.sendEmptyMessage(1);
        }

    }

    /**
     * With at least one lap, captures the lap list as a bitmap, writes it under "comwatch" named
     * by the current time in milliseconds, and stores a record titled "普通秒表" plus the current
     * time. Then, unless already idle, it stops the loop and zeroes the display. The lap rows stay
     * on screen until the next start clears them.
     */
    private void stop_op(){
        //保存秒表显示内容
        if (recordTimes != 0){
            Bitmap bitmap = HandleFunction01.loadBitmapFromView(mComwatchLine01);
            // Clear the cache
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mHandler02.postDelayed(mResetCache, 100);
                }
            });
            ToastUtil.success("保存成功！");
            String imgPath = StopwatchScoreApplication.getInstance().saveBitmpToAPPFile(bitmap, "comwatch", System.currentTimeMillis()+"");
            // 具体保存函数
            save_op("普通秒表"+ TimeUtils.getCurrentTimeByDate(new Date()), imgPath);
            // 初始化记录次数
            recordTimes = 0;
        }

        // Stop while paused also resets, since the label is then "继续".
        if (!mComwatchStart.getText().toString().equals("开始")){
            // 更改标示，标示秒表停止
            mStart = false;
            //更改按钮文字为开始
            mComwatchStart.setText("开始");
            //清空编辑框内容
            mComwatchTime01.setText("00:00:00");
            mComwatchTime02.setText("00");

        }

    }

    private void start_op(){
        // 利用按钮文字判断秒表状态
        if (mComwatchStart.getText().toString().equals("开始")){
            // 判断为开始，更改标示，表示秒表开始
            mStart = true;
            // 记录开始时间
            mStartTime = System.currentTimeMillis();
            // 更改按钮名称为暂停
            mComwatchStart.setText("暂停");
            // 重置记录时间
            lastTime = 0;
            //初始化记录次数
            recordTimes = 0;
            // 删除记录的所有内容
            mComwatchLine01.removeAllViewsInLayout();
            // 更新编辑框时间
            mHandler.sendEmptyMessage(1);
        }else if (mComwatchStart.getText().toString().equals("暂停")){
            // 更改标示，表示秒表停止
            mStart = false;
            //记录点击暂停时时间
            tmpTime = System.currentTimeMillis();
            // 更改按钮为继续
            mComwatchStart.setText("继续");
            // The handler ignores what 0; the loop ends because mStart is now false.
            mHandler.sendEmptyMessage(0);
        }else {
            // 更改标示，表示秒表开始
            mStart = true;
            //得到继续的时间
            long continueTime = System.currentTimeMillis()- tmpTime;
            //记录下开始时间————这里表示为按下暂停后的第一次开始，
            //因为要减去秒表停止时这部分的时间差

            mStartTime += continueTime;
            // lastTime moves too, so the paused span is left out of the current lap. Example:
            // start at 0, lap at 10000 ms (lastTime 10000), pause at 15000, resume at 20000:
            // mStartTime becomes 5000 and lastTime 15000, so a lap at 25000 shows 10000 ms and a
            // total of 20000 ms.
            lastTime += continueTime;
            //更改按钮文字为暂停
            mComwatchStart.setText("暂停");
            //更新编辑框时间
            mHandler.sendEmptyMessage(1);
        }

    }

    /**
     * Builds and inserts the record off the main thread; saved and recordTimes are set from that
     * background thread. The stop button passes a generated title and the back-key dialog passes
     * the typed one.
     */
    private void save_op(final String title,final String imgpath){
        // 数据库保存内容功能
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ScoreData data = new ScoreData();
                data.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
                data.setTitle(title);
                data.setPath01(imgpath);
                data.setType("普通秒表");
                saved = true;
                StopwatchScoreApplication.getInstance().insertData(data);
                recordTimes=0;
            }});
    }
    // 秒表核心代码，用于更新时间
    private void updateTime(){
        //得到当前时间
        currentTime = System.currentTimeMillis();
        //计算当前时间与开始时间的差值
        long times = currentTime -mStartTime;
        // times is the total elapsed milliseconds with pauses removed; index 0 is the
        // hours-minutes-seconds text and index 1 the hundredths.
        StringBuilder[] f1 = getTimeFormat(times);
        mComwatchTime01.setText(f1[0]);
        mComwatchTime02.setText(f1[1]);

        // 记录内容体现部分
        if (mIsRecorded == true){
            StringBuilder[] f2;
            //第一次记录时time值时间
            if (++recordTimes ==1){
                //不用让第一次的值减去上次的值，因为第一次lastTime=0，
                //按秒表上的值应该是0开始
                f2 = getTimeFormat(times);
            }else {
                //将当前时间减去上次记录的时间
                f2 = getTimeFormat(currentTime - lastTime);
            }
            //拼凑文本记录内容
            String textToshow = "<font color='orange'>"+(recordTimes<10?"0"+String.valueOf(recordTimes):String.valueOf(recordTimes))+"</font>"
                    +" <small>"+f2[0].toString()+"."+f2[1].toString()+"</small> ";
            //拼凑文本总时间
            textToshow +="<b>"+f1[0].toString()+".<small>"+f1[1].toString()+"</small></b>";
            //使html标签生效
            Spanned htmlText = Html.fromHtml(textToshow);
            // 设置TextView控件内容为记录时间
            TextView time = new TextView(this);
            time.setText(htmlText);
            time.setTextSize(23);
            time.setTextColor(Color.BLACK);
            time.setGravity(android.view.Gravity.CENTER);


            // A blank spacer row goes in before each lap row.
            TextView space = new TextView(this);
            space.setText(" ");
            space.setTextSize(10);
            mComwatchLine01.addView(space);
            mComwatchLine01.addView(time);
            // Posted rather than run inline, so it runs after this update returns; it scrolls to
            // the bottom only when the list is taller than the ScrollView.
            Runnable scrollHandler = new Runnable() {
                @Override
                public void run() {
                    int scrollAmount = mComwatchLine01.getMeasuredHeight() - mComwatchScrollView1.getHeight();
                    if(scrollAmount>0){
                        mComwatchScrollView1.scrollTo(0,scrollAmount);
                    }
                }
            };
            mHandler.post(scrollHandler);
            // 标示置为false，复位等待下次操作
            mIsRecorded = false;
            //记录此次记录时间
            lastTime = currentTime;
        }
    }

    /**
     * 根据毫秒值计算时间
     * @param times 毫秒值
     * @return 时分秒文本与百分秒文本
     */
    public StringBuilder[] getTimeFormat(long times){
        return HandleFunction01.getTimeFormat(times);
    }

    @Override
    public void onBackPressed() {
        // On the first press, or one more than 2000 ms after the last, a prompt appears only when
        // laps exist and are unsaved. Confirming asks for a title, then captures and saves the
        // list under it and closes; cancelling closes without saving. With no laps the screen
        // closes at once, and when already saved this press does nothing.
        if (System.currentTimeMillis() - backPressedTime > EXIT_TIMEOUT) {
            backPressedTime = System.currentTimeMillis();
            if (!saved){
                if (recordTimes!=0){
                    YYSDK.getInstance().showSure(this, "保存记录", "是否保存记录？",
                            "取消", "确定", true, true,  new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    YYSDK.getInstance().showEdit(CommonWatch.this, "事件名称", "请为此记录起个标题", "", new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            Bitmap bitmap = HandleFunction01.loadBitmapFromView(mComwatchLine01);
                                            String imgPath = StopwatchScoreApplication.getInstance().saveBitmpToAPPFile(bitmap, "comwatch", System.currentTimeMillis()+"");
                                            // 具体保存函数
                                            save_op(text, imgPath);
                                            CommonWatch.this.finish();
                                        }

                                    });
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    CommonWatch.this.finish();
                                }
                            });
                }else {
                    CommonWatch.this.finish();
                }
            }
        } else {
            // 调用父类的 onBackPressed() 方法以退出应用
            super.onBackPressed();
        }
    }

    /**
     * Menu and title clicks from the title bar are not handled.
     */
    @Override
    public void onMenuClick(View view) {

    }

    @Override
    public void onBackClick(View view) {
        // The title bar's back item closes the screen without the save prompt.
        CommonWatch.this.finish();
    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    protected void onDestroy() {
        // Every way out ends here; the update loop would otherwise go on posting to itself.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
