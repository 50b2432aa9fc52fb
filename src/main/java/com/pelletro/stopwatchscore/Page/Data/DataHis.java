/*
 * Shows the saved score records that have a non-empty type as a two-column image grid, with a
 * multi-select mode for deleting or sharing them. Records are always loaded on a background
 * executor into scoreDataList, mapped by initdata into the parallel list of view items, and handed
 * to the adapter on the UI thread. The same load, map and setData sequence runs again after a
 * deletion and after a sort choice. Selection is held as record ids in idlists, which the
 * adapter's check callback and the select-all box fill, and which delete and share read. The
 * visible bottom bar mHisLin01 marks multi-select mode, and leaving that mode always clears
 * idlists as well.
 */
package com.pelletro.stopwatchscore.Page.Data;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.CustomView.MyTexttview01;
import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.adapter.ChuImgs_Adapter01;
import com.pelletro.mylibrary.tools.FileUtils;
import com.pelletro.stopwatchscore.Enity.ScoreData;
import com.pelletro.stopwatchscore.Handle.HandleData;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.Tools.Pop_tools;
import com.pelletro.stopwatchscore.Utils.BaseActivity;
import com.pelletro.stopwatchscore.greenDao.ScoreDataDao;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 *
 * 数据 历史记录界面
 */

public class DataHis extends BaseActivity implements View.OnClickListener, TitleBarView.onItemClickListener {
    /**
     * Window in milliseconds for onBackPressed. A second back press within 1000 ms of the last
     * recorded one always closes the screen, even while multi-select mode is showing.
     */
    private static final int EXIT_TIMEOUT = 1000; // 退出超时时间，单位毫秒
    private TitleBarView mHisTitlebar;
    private RecyclerView mHisCustom;
    private CheckBox mHisAll;
    private Button mHisDelete;
    private Button mHisMove;

    private LinearLayout mHisLin01;
    private ChuImgs_Adapter01 mAdapter;
    /**
     * Filtered source records. Index i here must match index i in list, because the check callback
     * turns an adapter position into a record id by indexing this list.
     */
    private List<ScoreData> scoreDataList = new ArrayList<>();
    /**
     * View items built from scoreDataList by initdata. Each reload replaces this object, so the
     * adapter only sees new data once setData is called with it.
     */
    private List<Chu_Recyle01> list = new ArrayList<>(); //界面数据
    /**
     * Ids of the selected records. Being a set, checking the same item twice stores its id once.
     * Select-all replaces this object instead of filling it.
     */
    private Set<Long> idlists = new HashSet<>();

    private MyTexttview01 mHisTips;

    /**
     * Time of the last back press that took the first branch of onBackPressed. It starts at 0, so
     * the first press always takes that branch.
     */
    private long backPressedTime; //退出判断相关
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_his);
        init();
    }


    /**
     * 初始化RecycleView
     */
    public void init() {
        mHisTitlebar = findViewById(R.id.his_titlebar);
        mHisCustom = findViewById(R.id.his_custom);
        mHisAll = findViewById(R.id.his_all);
        mHisDelete = findViewById(R.id.his_delete);
        mHisMove = findViewById(R.id.his_move);
        mHisLin01 = findViewById(R.id.his_lin01);

        mHisDelete.setOnClickListener(this);
        mHisMove.setOnClickListener(this);

        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        mHisCustom.setLayoutManager(gridLayoutManager);

        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.transparency), HandleData.dp(15),HandleData.dp(15),99);
        mHisCustom.addItemDecoration(defaultItemDecoration);

        // The adapter starts with the empty list. Real items arrive only through setData once the
        // background load posts back.
        mAdapter = new ChuImgs_Adapter01(this,R.drawable.selector_check_box,list);
        mHisCustom.setAdapter(mAdapter);
        mAdapter.set_linsize(168);

        // The progress indicator stays up until the background load dismisses it on the UI thread.
        SVProgressHUD.showWithStatus(this, "加载数据...");
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                //子线程数据处理
                scoreDataList = StopwatchScoreApplication.getInstance().queryAll(ScoreData.class)
                        .stream()
                        .filter(scoreData -> !scoreData.getType().equals(""))
                        .collect(Collectors.toList());
                // Must run after scoreDataList is reassigned, so list mirrors the filtered records
                // in the same order.
                initdata();


                //主线程数据处理
                DataHis.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.dismiss();
                        // Passes the new list object that initdata built. Without this call the
                        // adapter keeps showing the original empty list.
                        mAdapter.setData(list);
                        Log.d("测试", "测试qq在此" + scoreDataList.size());
                    }
                });
            }
        });

        mAdapter.setClick(new ChuImgs_Adapter01.onChu_Recyle01Listner() {
            @Override
            public void click(int position) {
                // Opens the tapped item's img1 in a full-size image viewer and hands it a freshly
                // created ImageView.
                YYSDK.getInstance().showBigImg(DataHis.this,new ImageView(DataHis.this),list.get(position).getImg1(),false);
            }

            @Override
            public void checkclick(boolean isCheck, int position) {
                // The position indexes scoreDataList, which depends on list keeping the same
                // order. Checking position 3 adds the fourth record's id. Unchecking removes it,
                // and removing an id that is absent leaves the set unchanged.
                if (isCheck) {
                    idlists.add(scoreDataList.get(position).getId()); //选中添加
                } else {
                    idlists.remove(scoreDataList.get(position).getId()); //没选中删除
                }
            }

            @Override
            public void longclick() {
                 // Slides the bar from one full height of itself below its place (Y goes from 1 to
                 // 0, relative to self) up into position.
                 TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                         Animation.RELATIVE_TO_SELF, 0,
                         Animation.RELATIVE_TO_SELF, 1,
                         Animation.RELATIVE_TO_SELF, 0);
                 animation.setDuration(400);//设置播放时间

                //启动动画
                mHisLin01.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        idlists.clear();
                        mHisAll.setChecked(false);
                        mHisLin01.setVisibility(View.VISIBLE);
                        mHisLin01.startAnimation(animation);
                    }
                },128);
            }
        });

        //全选监听
        mHisAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    // Collects every loaded record id into a new set and asks the adapter to show
                    // all items checked. Unchecking empties the set and shows all items unchecked.
                    idlists = scoreDataList.stream().map(ScoreData::getId).collect(Collectors.toSet());
                    mAdapter.setData(list ,true,true);
                    mHisAll.setText("取消全选");
                } else {
                    idlists.clear();
                    mAdapter.setData(list,true,false);
                    mHisAll.setText("全选");
                }
            }
        });
        mHisTitlebar.setOnItemClickListener(this);

        //提示
        mHisTips = findViewById(R.id.his_tips);
       // Tapping the tip text hides the tip for this screen. The second callback does nothing.
       mHisTips.setNewclick(new MyTexttview01.OnclickColorTextListner() {
           @Override
           public void newTextClick(String s) {
               mHisTips.setVisibility(View.GONE);
           }

           @Override
           public void newTextClick02(String s) {

           }
       });
    }
    /**
     * Maps each record to one view item, passing path01 as both of the first two arguments and the
     * record time as the third. Order and size are kept, so adapter positions line up with
     * scoreDataList.
     */
    private void initdata() {
        list = scoreDataList.stream()
                .map(scoreData -> new Chu_Recyle01(scoreData.getPath01(),scoreData.getPath01(),scoreData.getTime()))
                .collect(Collectors.toList());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.his_delete: //删除

                // With nothing selected, a warning is shown and no confirm dialog opens.
                if (idlists.size() == 0) {
                    ToastUtil.warning("请选择要删除的项");
                    return;
                }

                //确定框
                YYSDK.getInstance().showSure(this,"删除提示","删除后无法恢复，请谨慎删除！","取消","确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Deletion starts only from the confirm button. Cancelling leaves both
                        // selection and data unchanged.
                        delete_op();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });

              break;
            case R.id.his_move: //分享

                // Sharing also needs at least one selected item, so share_op never receives an
                // empty selection.
                if (idlists.size() == 0) {
                    ToastUtil.warning("请选择要分享的项");
                    return;
                }
                share_op();
                break;
        }
    }


    /**
     * 分享相关图片
     */
    private void share_op() {

        // Shows a progress indicator with the Clear mask type while the paths are gathered off the
        // main thread.
        SVProgressHUD.showWithStatus(DataHis.this,"正在加载...", SVProgressHUD.SVProgressHUDMaskType.Clear);
       BackgroundExecutor.execute(new Runnable() {
           @Override
           public void run() {
               // Paths of the selected records, in grid order.
               List<String> imgpaths = scoreDataList.stream()
                       .filter(scoreData -> idlists.contains(scoreData.getId()))
                       .map(ScoreData::getPath01)
                       .collect(Collectors.toList());

               DataHis.this.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       SVProgressHUD.dismiss();
                       // More than nine paths blocks sharing. Ten selected items show a warning
                       // and nothing is shared, while nine are passed to Share_imgs.
                       if (imgpaths.size() > 9) {
                           ToastUtil.warning("最多分享9张图片");
                       } else {
                           StopwatchScoreApplication.getInstance().Share_imgs(DataHis.this,imgpaths);
                       }
                   }
               });
           }
       });
    }

    /**
     * 删除相关的操作
     */
    private void delete_op() {
        //加载窗口
        SVProgressHUD.showWithStatus(DataHis.this,"正在删除...", SVProgressHUD.SVProgressHUDMaskType.Clear);

        // Removes the image files first, then the database rows, both off the main thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                //要删除的path集合
                List<String> strings = scoreDataList.stream()
                        .filter(scoreData -> idlists.contains(scoreData.getId()))
                        .map(ScoreData::getPath01).collect(Collectors.toList());

                //删除图片操作
                 for (String string : strings) {
                     // Each file delete is wrapped on its own, so one failing path is printed and
                     // the loop goes on. The database rows are still deleted afterwards.
                     try {
                         FileUtils.delete_File(string);
                     }catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //删除相关数据库操作
                StopwatchScoreApplication.getInstance().deleteById(idlists);

                //重绘界面
                DataHis.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This Handler is created inside runOnUiThread, so the delayed block runs
                        // on the main thread after 288 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SVProgressHUD.dismiss();

                                // Re-queries the database instead of removing entries locally, so
                                // the grid shows exactly what deleteById left behind.
                                scoreDataList = StopwatchScoreApplication.getInstance().queryAll(ScoreData.class).stream()
                                        .filter(scoreData -> !scoreData.getType().equals(""))
                                        .collect(Collectors.toList());
                                initdata();
                                // Select-all is unchecked before the grid leaves multi-select
                                // mode, since its listener puts the grid back into that mode.
                                mHisAll.setChecked(false);
                                mAdapter.setData(list, false, false);

                                ToastUtil.success("删除成功");

                                // Leaves multi-select mode after a delete by hiding the bar and
                                // clearing the selection.
                                mHisLin01.setVisibility(View.GONE);
                                idlists.clear();
                            }
                        },288); //稍微延迟操作
                    }
                });
            }
        });
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onMenuClick(View v) {
        // The popup offers two sort orders, and the chosen menu item's title decides which branch
        // runs.
        Pop_tools.showPopupMenu(this,v,new String[]{"时间正序","时间倒序"},Gravity.RIGHT, new Pop_tools.Onpoptener() {
            @Override
            public void result(boolean isClick, MenuItem menuItem) {
                String title = menuItem.getTitle().toString();
                SVProgressHUD.showWithStatus(DataHis.this,"正在排序...", SVProgressHUD.SVProgressHUDMaskType.Clear);
                // Both branches run the same query, filter, map and setData sequence. They differ
                // only in the last argument to queryAll, which is 0 here and 1 in the other
                // branch.
                if (title.equals("时间正序")) {
                    //子线程分发
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            scoreDataList = StopwatchScoreApplication.getInstance().queryAll(ScoreData.class, ScoreDataDao.Properties.Time,0)
                                    .stream()
                                    .filter(scoreData -> !scoreData.getType().equals(""))
                                    .collect(Collectors.toList());
                            initdata();
                            //主线程
                            DataHis.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.setData(list);
                                    SVProgressHUD.dismiss();
                                }
                            });
                        }
                    });

                }else {
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            scoreDataList = StopwatchScoreApplication.getInstance().queryAll(ScoreData.class, ScoreDataDao.Properties.Time,1)
                                    .stream()
                                    .filter(scoreData -> !scoreData.getType().equals(""))
                                    .collect(Collectors.toList());
                            initdata();
                            //主线程
                            DataHis.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.setData(list);
                                    SVProgressHUD.dismiss();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
           // Takes the first branch when more than 1000 ms have passed since the last recorded
           // press.
           long current = System.currentTimeMillis();
           if ((current - backPressedTime) > EXIT_TIMEOUT) {
               backPressedTime = current;
               //退出多选模式
               if (mHisLin01.getVisibility() == View.VISIBLE) {
                   mHisAll.setChecked(false);
                   mHisLin01.setVisibility(View.GONE);
                   idlists.clear();
                   mAdapter.setData(list,false,false);
               }else {
                    // With the bar hidden, a single back press closes the screen straight away.
                    super.onBackPressed();
               }
           } else {
               super.onBackPressed();
           }
    }
}
