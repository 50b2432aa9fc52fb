/*
 * Builds the home screen: a two-column grid of four tools that each open their own page, and a
 * drawer with an exit button and a list of feedback, rating, policy and settings actions. A tap on
 * a tool passes through an ad gate. The gate shows an ad once the count kept under cou_vv exceeds
 * a random threshold, and the ad callback resets that count before opening the page. The reward
 * image also shows an ad and resets the count. The title bar's back slot opens the drawer, its
 * menu slot opens DataHis, and onResume decides whether the reward image is visible.
 */
package com.pelletro.stopwatchscore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.Enity.Recyle01;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.adapter.Chu_Recyle_Adapter01;
import com.pelletro.mylibrary.adapter.Recyle_Adapter03;
import com.pelletro.stopwatchscore.AD.ADSDK;
import com.pelletro.stopwatchscore.Enity.Custom_Enums;
import com.pelletro.stopwatchscore.Handle.HandleData;
import com.pelletro.stopwatchscore.Handle.HandleFunction01;
import com.pelletro.stopwatchscore.Page.ChessBell;
import com.pelletro.stopwatchscore.Page.CommonWatch;
import com.pelletro.stopwatchscore.Page.Data.DataHis;
import com.pelletro.stopwatchscore.Page.Scoreboard;
import com.pelletro.stopwatchscore.Page.Set_Page.Set_main;
import com.pelletro.stopwatchscore.Page.Yecountdown;
import com.pelletro.stopwatchscore.Utils.BaseActivity;
import com.pelletro.stopwatchscore.Utils.RandomUtil;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MainActivity extends BaseActivity implements TitleBarView.onItemClickListener, View.OnClickListener {
    private TitleBarView mScoreTitlebar;
    private DrawerLayout mScoreDrawerLayout;
    private RecyclerView mSpecturmCustom;
    private ImageView mScoreReward;
    private RecyclerView mSetItems;
    private Button mSetB1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        init();
    }

    public void init() {
        init_set();
        mScoreTitlebar = findViewById(R.id.score_titlebar);
        mSpecturmCustom = findViewById(R.id.specturm_custom);
        mScoreDrawerLayout = findViewById(R.id.score_drawer_layout);
        mScoreTitlebar.setOnItemClickListener(this);

        // Two columns, so the four tools form a 2 by 2 grid.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mSpecturmCustom.setLayoutManager(manager);
        DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(R.color.divider), HandleData.dp(12), HandleData.dp(12), 99);
        mSpecturmCustom.addItemDecoration(decoration);
        // The order of this list sets the positions that the click switch relies on: 0
        // CommonWatch, 1 ChessBell, 2 Scoreboard, 3 Yecountdown.
        List<Recyle01> list = new ArrayList<>();
        list.add(new Recyle01("秒表", R.drawable.a1, 0l));
        list.add(new Recyle01("棋钟", R.drawable.a2, 0l));
        list.add(new Recyle01("记分牌", R.drawable.a3, 0l));
        list.add(new Recyle01("倒计时", R.drawable.a4, 0l));
        // is_add true shows each item's image; bianhua03 is the row background.
        Recyle_Adapter03 mAdapter = new Recyle_Adapter03(this, list, true, R.drawable.bianhua03);
        mSpecturmCustom.setAdapter(mAdapter);
        // Row height of 118 dp, scaled by screen density inside the adapter; it is called after
        // setAdapter, and its notifyDataSetChanged rebinds the rows.
        mAdapter.set_linsize(118);
        mAdapter.setClick(new Recyle_Adapter03.onRecyle01Listner() {
            @Override
            public void click(int position) {
                // The ad shows only when the stored count is strictly greater than a random
                // threshold drawn fresh on every tap, so the cut-off varies between taps; a count
                // of 4 against a threshold of 3 shows the ad, while against 5 it goes straight to
                // the page.
                if (HandleData.count("cou_vv") > RandomUtil.getRandomNum(2, 5)) {
                    ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                        @Override
                        public void result(boolean isSucess) {
                            // The page opens whatever isSucess is, after the count under cou_vv is
                            // set back to 0.
                            ToastUtil.info("感谢支持！");
                            StopwatchScoreApplication.getInstance().setIntegerData("cou_vv", 0);
                            //跳转
                            switch (position) {
                                //秒表
                                case 0:
                                    HandleFunction01.Jump_Common(MainActivity.this, CommonWatch.class);
                                    break;
                                //棋钟
                                case 1:
                                    HandleFunction01.Jump_Common(MainActivity.this, ChessBell.class);
                                    break;
                                //记分牌
                                case 2:
                                    HandleFunction01.Jump_Common(MainActivity.this, Scoreboard.class);
                                    break;
                                //倒计时
                                case 3:
                                    HandleFunction01.Jump_Common(MainActivity.this, Yecountdown.class);
                                    break;
                            }

                        }
                    });
                } else {
                    // Same mapping as inside the ad callback; a position outside 0 to 3 does
                    // nothing.
                    switch (position) {
                        //秒表
                        case 0:
                            HandleFunction01.Jump_Common(MainActivity.this, CommonWatch.class);
                            break;
                        //棋钟
                        case 1:
                            HandleFunction01.Jump_Common(MainActivity.this, ChessBell.class);
                            break;
                        //记分牌
                        case 2:
                            HandleFunction01.Jump_Common(MainActivity.this, Scoreboard.class);
                            break;
                        //倒计时
                        case 3:
                            HandleFunction01.Jump_Common(MainActivity.this, Yecountdown.class);
                            break;
                    }
                }
            }

            @Override
            public void longclick() {
                // Rebinding with isLong false undoes the multi-select mode the adapter has just
                // entered, so a long press leaves the grid as it was.
                mAdapter.setData(list, false, false);
            }

            @Override
            public void checkclick(boolean b, int position) {

            }
        });
        mScoreReward = findViewById(R.id.score_reward);

        mScoreReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike a tool tap, the reward image shows the ad without any check and resets
                // the count whatever the result.
                ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean isSucess) {
                        ToastUtil.info("感谢支持！");
                        StopwatchScoreApplication.getInstance().setIntegerData("cou_vv", 0);
                    }
                });
            }
        });
    }


    /**
     * Builds the drawer's one-column action list from Custom_Enums.Set_Enity, so the enum's
     * declaration order fixes which position maps to which action in both switches below.
     */
    private void init_set() {
        mSetItems = findViewById(R.id.set_items);
        mSetB1 = findViewById(R.id.set_b1);

        mSetB1.setOnClickListener(this);
        // Uses the application context, not the activity, for both the layout manager and the
        // adapter.
        GridLayoutManager manager = new GridLayoutManager(StopwatchScoreApplication.getContext(), 1);
        mSetItems.setLayoutManager(manager);
        DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(com.brabevel.yyviewsdklibrary.R.color.maincolor), 5, 20, 99);
        mSetItems.addItemDecoration(decoration);
        // Each entry takes its image and title from the enum value, plus the set_go drawable and
        // an empty last text.
        List<Chu_Recyle01> setlist = Arrays.stream(Custom_Enums.Set_Enity.values()).map(i -> new Chu_Recyle01(i.getImgs(), com.pelletro.mylibrary.R.drawable.set_go, i.getT1(), "")).collect(Collectors.toList());
        Chu_Recyle_Adapter01 setmAdapter = new Chu_Recyle_Adapter01(StopwatchScoreApplication.getContext(), setlist, true, R.drawable.bianhua01);
        // Row height of 45 dp.
        setmAdapter.set_linsize(45);
        mSetItems.setAdapter(setmAdapter);
        setmAdapter.textcolor(Color.WHITE, Color.WHITE);
        // Tapping a row's image and tapping the row run the same five-way switch, so a change to
        // one must be copied to the other.
        setmAdapter.setImgClick(new Chu_Recyle_Adapter01.OnChu_Recyle01ImgListner02() {
            @Override
            public void click(int position, View view) {
                switch (position) {
                    case 0:
                        //意见反馈
                        HandleFunction01.feedback(MainActivity.this);
                        break;
                    case 1:
                        //去评价
                        HandleFunction01.go_new(MainActivity.this);
                        break;
                    case 2:
                        //隐私政策
                        HandleFunction01.Jump_web(MainActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private.html");
                        break;
                    case 3:
                        //服务协议
                        HandleFunction01.Jump_web(MainActivity.this, "《服务协议》", ADSDK.HOST + "/" + ADSDK.appFlag + "/server.html");
                        break;
                    case 4:
                        //设置
                        HandleFunction01.Jump_Common(MainActivity.this, Set_main.class);
                        break;
                }
            }
        });
        setmAdapter.setClick(new Chu_Recyle_Adapter01.onChu_Recyle01Listner() {
            @Override
            public void click(int position) {
                switch (position) {
                    case 0:
                        //意见反馈
                        HandleFunction01.feedback(MainActivity.this);
                        break;
                    case 1:
                        //去评价
                        HandleFunction01.go_new(MainActivity.this);
                        break;
                    case 2:
                        //隐私政策
                        HandleFunction01.Jump_web(MainActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private.html");
                        break;
                    case 3:
                        //服务协议
                        HandleFunction01.Jump_web(MainActivity.this, "《服务协议》", ADSDK.HOST + "/" + ADSDK.appFlag + "/server.html");
                        break;
                    case 4:
                        //设置
                        HandleFunction01.Jump_Common(MainActivity.this, Set_main.class);
                        break;
                }
            }

            @Override
            public void longclick() {
                // Same as the grid: a long press is undone at once by rebinding with multi-select
                // off.
                setmAdapter.setData(setlist, false, false);
            }

            @Override
            public void checkclick(boolean b, int position) {

            }
        });
    }

    @Override
    public void onBackClick(View v) {
        // The title bar's back slot opens the drawer from the start edge instead of leaving the
        // screen.
        mScoreDrawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onMenuClick(View v) {
        HandleFunction01.Jump_Common(this, DataHis.class);
    }

    @Override
    public void onClick(View view) {
        // Only the exit button is registered with this listener, and it asks the application to
        // exit.
        int id = view.getId();
        //退出应用
        if (id == R.id.set_b1) {
            StopwatchScoreApplication.getInstance().exit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume: the reward image is hidden when ADSDK.mIsGDT is set or
        // the version tag starts with HW, and shown otherwise.
        if (ADSDK.mIsGDT) {
            mScoreReward.setVisibility(View.GONE);
        } else if (ADSDK.nowCheckVersion.startsWith("HW")) {
            mScoreReward.setVisibility(View.GONE);
        } else {
            mScoreReward.setVisibility(View.VISIBLE);
        }
    }
}
