/*
 * Lists countdown events stored as ScoreData records in a one-column RecyclerView and lets the
 * user add, edit, delete, sort and open them. loaddata reads the records whose type is empty,
 * keeps those whose Data02 is "0" in aftercountTimes, and maps each into a Chu_Recyle02 row in
 * list; every change reloads and then passes list to mAdapter.setData. Adapter positions index
 * into aftercountTimes for tap, edit and delete, so that list and the rows must always be rebuilt
 * together in the same order. Minutes typed by the user are stored as seconds, and rows show
 * Path02 divided by 60.
 */
package com.pelletro.stopwatchscore.Page;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.Utils01.TimeUtils;
import com.pelletro.stopwatchscore.Enity.Chu_Recyle02;
import com.pelletro.stopwatchscore.Enity.ScoreData;
import com.pelletro.stopwatchscore.Handle.HandleData;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.Tools.CountAdapter;
import com.pelletro.stopwatchscore.Tools.Pop_tools;
import com.pelletro.stopwatchscore.Utils.BaseActivity;
import com.pelletro.stopwatchscore.greenDao.ScoreDataDao;
import com.google.gson.Gson;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Yecountdown extends BaseActivity {


    private TitleBarView mCountTitlebar;
    private RecyclerView mCountCustom;
    private Button mCountAdd;
    /**
     * Rows built one for one from aftercountTimes, in the same order. Each rebuild replaces the
     * list object, so mAdapter only sees new rows after setData is called with it.
     */
    private List<Chu_Recyle02> list = new ArrayList<>();
    private CountAdapter mAdapter;
    /**
     * Every record with an empty type, whatever its Data02; only loaddata refreshes it.
     */
    private List<ScoreData> countTimes = new ArrayList<>();
    /**
     * The records currently on screen; click, edit and delete use an adapter position as an index
     * into this list.
     */
    private List<ScoreData> aftercountTimes = new ArrayList<>();
    /**
     * Stays false until the first onResume, which lets that first call skip a reload.
     */
    private boolean isfirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funct_yecountdown);
        init();
    }

    public void init() {

        mCountTitlebar = findViewById(R.id.count_titlebar);
        mCountCustom = findViewById(R.id.count_custom);
        mCountAdd = findViewById(R.id.count_add);

        mCountTitlebar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                // The switch below matches these titles by their text, so a title changed here
                // must be changed in its case as well.
                String[] descs = new String[]{"显示已完成的倒计时事件","时间正序","时间倒序"};

                Pop_tools.showPopupMenu(Yecountdown.this, v, descs, Gravity.RIGHT, new Pop_tools.Onpoptener() {
                    @Override
                    public void result(boolean status, MenuItem item) {
                        switch (item.getTitle().toString()) {
                            case "显示已完成的倒计时事件":
                                // Copies all of countTimes, so records whose Data02 is not "0" are
                                // shown as well, with the last row argument set to true.
                                aftercountTimes = countTimes.stream().collect(Collectors.toList());

                                list = aftercountTimes.stream().map(x -> {
                                    // Path02 holds seconds and integer division gives whole
                                    // minutes: "300" shows as "5" and "90" shows as "1". A Path02
                                    // that is not a number makes Long.parseLong throw.
                                    return new Chu_Recyle02(x.getTitle(), x.getTime(), (Long.parseLong(x.getPath02()) / 60)+"", !x.getData02().equals("0"));

                                }).collect(Collectors.toList());
                                mAdapter.setData(list);
                                break;
                            case "时间正序":
                                // Sorts by Time with order flag 0 and keeps only records whose type
                                // is empty, the same filter loaddata uses, so records of other
                                // types never appear here. The Data02 filter is not applied, so
                                // both states are listed.
                                aftercountTimes = StopwatchScoreApplication.getInstance().queryAll(ScoreData.class, ScoreDataDao.Properties.Time, 0).stream().filter(data -> data.getType().equals("")).collect(Collectors.toList());

                                list = aftercountTimes.stream().map(x -> {
                                    return new Chu_Recyle02(x.getTitle(), x.getTime(), (Long.parseLong(x.getPath02()) / 60)+"", !x.getData02().equals("0"));

                                }).collect(Collectors.toList());
                                mAdapter.setData(list);
                                break;
                            case "时间倒序":
                                // Same query as above with order flag 1 for the opposite order.
                                aftercountTimes = StopwatchScoreApplication.getInstance().queryAll(ScoreData.class, ScoreDataDao.Properties.Time, 1).stream().filter(data -> data.getType().equals("")).collect(Collectors.toList());

                                list = aftercountTimes.stream().map(x -> {
                                    return new Chu_Recyle02(x.getTitle(), x.getTime(), (Long.parseLong(x.getPath02()) / 60)+"", !x.getData02().equals("0"));

                                }).collect(Collectors.toList());
                                mAdapter.setData(list);
                                break;

                        }
                    }
                });

            }
        });
        // A span count of 1 gives a single column, so the grid works as a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mCountCustom.setLayoutManager(manager);
        DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(R.color.transparency), HandleData.dp(6), HandleData.dp(6),99);
        mCountCustom.addItemDecoration(decoration);
        // The rows are loaded before the adapter is built, so the adapter starts with the current
        // list.
        loaddata();
        mAdapter = new CountAdapter(this,list);
        mCountCustom.setAdapter(mAdapter);
        mAdapter.setClick(new CountAdapter.onCountListner() {
            @Override
            public void click(int position) {
                Intent intent = new Intent(Yecountdown.this, Full.class);
                // The record at the tapped position is serialized with Gson and passed to Full
                // under the "entity" key. After a menu sort this is the sorted list, so the record
                // still matches the row that was tapped.
                intent.putExtra("entity",new Gson().toJson(aftercountTimes.get(position)));
                startActivity(intent);
            }

            @Override
            public void longclick(int position) {
                // Confirm button edits the event, cancel button deletes it
                YYSDK.getInstance().showSure(Yecountdown.this, "操作事件", "请选择操作吧！", "删除", "编辑", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The dialog is prefilled with the record's title and its length in
                        // minutes, derived as Path02 divided by 60.
                        Pop_tools.Showcenter(Yecountdown.this, "编辑倒计时事件", "请输入倒计时事件", "请输入分钟数", aftercountTimes.get(position).getTitle(), (Long.parseLong(aftercountTimes.get(position).getPath02())/60)+"", "取消", "添加", new Pop_tools.OnListner() {
                            @Override
                            public void result(String context_title, String context01, String context04, Dialog dialog01) {
                                if (context01.isEmpty()) {
                                    ToastUtil.warning("请输入分钟数");
                                    return;
                                }
                                // Editing resets Time to now, Data02 to "0", and both Path02 and
                                // Data01 to the new length. Entering 10 stores "600" in each, so
                                // the edited event is shown in the default view again.
                                aftercountTimes.get(position).setTime(TimeUtils.getCurrentTime());
                                aftercountTimes.get(position).setData02("0");
                                aftercountTimes.get(position).setTitle(context_title);
                                aftercountTimes.get(position).setPath02((Long.parseLong(context01) * 60) + "");
                                aftercountTimes.get(position).setData01((Long.parseLong(context01) * 60) + "");
                                StopwatchScoreApplication.getInstance().insertData(aftercountTimes.get(position));
                                // The reload rebuilds aftercountTimes and list together, so later
                                // positions point at the rows now on screen.
                                loaddata();
                                mAdapter.setData(list);
                                ToastUtil.success("编辑成功!");
                                dialog01.dismiss();
                            }
                        });

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // The record removed is the one at this position in aftercountTimes, which
                        // is the record shown in the long-pressed row.
                        StopwatchScoreApplication.getInstance().deleteData(aftercountTimes.get(position));
                        loaddata();
                        mAdapter.setData(list);
                        ToastUtil.success("删除成功!");
                    }
                });
            }

        });

        mCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("测试", "测试在此ssss");
                Pop_tools.Showcenter(Yecountdown.this, "添加倒计时事件", "请输入倒计时事件", "请输入分钟数", "取消", "添加", new Pop_tools.OnListner() {
                    @Override
                    public void result(String context_title, String context01, String context04, Dialog dialog01) {
                        // The field takes digits only, so an empty one is all that cannot be read.
                        if (context01.isEmpty()) {
                            ToastUtil.warning("请输入分钟数");
                            return;
                        }
                        // The new record gets an empty type so loaddata picks it up, and Data02
                        // "0" so it appears in the default view.
                        ScoreData data = new ScoreData();
                        data.setTime(TimeUtils.getCurrentTime());
                        data.setData02("0");
                        data.setTitle(context_title);
                        data.setType("");
                        // Minutes entered by the user are stored as seconds
                        data.setData01((Long.parseLong(context01) *60)+"");
                        // Data01 and Path02 both start at the entered length; 5 minutes is stored
                        // as "300" in each.
                        data.setPath02((Long.parseLong(context01) *60)+"");
                        StopwatchScoreApplication.getInstance().insertData(data);
                        // After the insert, a full reload puts the new record into countTimes,
                        // aftercountTimes and list before the adapter is refreshed.
                        loaddata();
                        mAdapter.setData(list);
                        ToastUtil.success("添加成功!");
                        dialog01.dismiss();
                    }
                });
            }
        });
    }

    private void loaddata() {
        // queryAll is called without a sort property here, so the order is whatever the query
        // returns. Records with a non-empty type are left out.
        countTimes = StopwatchScoreApplication.getInstance().queryAll(ScoreData.class).stream().filter(data -> data.getType().equals("")).collect(Collectors.toList());

        // Only events whose Data02 is "0" are shown by default
        aftercountTimes = countTimes.stream().filter(ls -> ls.getData02().equals("0")).collect(Collectors.toList());
        Log.d("测试", "测试在此www" + aftercountTimes.size());

        // Same mapping as in the menu cases: title, time, minutes from Path02, and a flag that is
        // true when Data02 is not "0".
        list = aftercountTimes.stream().map(x -> {
            return new Chu_Recyle02(x.getTitle(), x.getTime(), (Long.parseLong(x.getPath02()) / 60)+"", !x.getData02().equals("0"));

        }).collect(Collectors.toList());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows onCreate, which has already loaded the data
        if (isfirst) {
            loaddata();
            // Each later resume, such as a return from Full, reloads the default view, which also
            // drops any menu sort or completed-event view chosen before.
            mAdapter.setData(list);
        } else {
            isfirst = true;
        }
    }
}
