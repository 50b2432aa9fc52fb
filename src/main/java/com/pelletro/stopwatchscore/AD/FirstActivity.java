/*
 * Gates app start-up on privacy consent. onCreate makes the window full-screen and calls showTip,
 * which reads a stored boolean flag. If the flag is false, a non-cancelable agreement dialog
 * appears. Agreeing with the checkbox ticked saves the flag, runs the application's startInit and
 * moves on, while cancelling finishes the activity. If the flag is already set, startInit runs at
 * once, and either way showLaunchAd shows the launch ad, whose callback opens MainActivity.
 */
package com.pelletro.stopwatchscore.AD;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelletro.mylibrary.CustomView.MyTexttview01;
import com.pelletro.mylibrary.Utils01.LayoutDialogUtil;
import com.pelletro.stopwatchscore.Handle.HandleFunction01;
import com.pelletro.stopwatchscore.MainActivity;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.brabevel.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;

public class FirstActivity extends Activity {

    private static final String TAG = "SplashActivity00";

    private Intent mIntent;

    private Dialog mDialog;

    /**
     * Set on the first accepted tap, so repeated taps on the agree button cannot save, initialise
     * and show the ad more than once.
     */
    private boolean agreed = false;
    /**
     * Raised by a link tap in the message text and consumed by that text's own click listener, so
     * a link tap does not also toggle the checkbox.
     */
    private boolean linkClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before any content is added, because requestWindowFeature has to
        // be called before content is set up.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        getWindow().setFlags(// 设置全屏
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        showTip();
    }

    // 显示隐私政策对话框
    private void showTip() {
        if (!getFirstVersionData(this)) {
            // Dismisses any dialog left from an earlier call before mDialog is replaced, so no
            // showing dialog loses its reference.
            if (null != mDialog && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = LayoutDialogUtil.createDialog(this, R.layout.dialog_xy_agreement);
            // Back presses and outside taps cannot close the dialog; only the two buttons leave
            // it.
            mDialog.setCancelable(false);
            TextView id_content = mDialog.findViewById(R.id.id_content);
            MyTexttview01 msg = mDialog.findViewById(R.id.msg);
            TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
            TextView tv_sure = mDialog.findViewById(R.id.tv_sure);
            CheckBox checkBox = mDialog.findViewById(R.id.start_dialog01_check01);
            msg.setT_start(14, 20);
            msg.setT_color(Color.GREEN);
            id_content.setText("感谢您使用本软件，应国家工信部要求，同时为了更好地保护您的合法权益。请您务必在使用本软件前，认真阅读《服务协议》和《隐私政策》里面的全部条款，建议您在理解条款并接受的情况下才点击同意，一旦您点击了同意，即表示您已经阅读并接受条款的全部内容，该条款内容将构成对您具有法律约束力的法律文件。");
            // The page is picked by the tapped text: text containing 服务协议 opens the service terms,
            // and any other tapped text opens the privacy page, both under ADSDK.HOST and appFlag.
            msg.setNewclick(new MyTexttview01.OnclickColorTextListner() {
                @Override
                public void newTextClick(String text) {
                    linkClicked = true;
                    if (text.contains("服务协议")) {
                        HandleFunction01.Jump_web(FirstActivity.this, "《服务协议》", ADSDK.HOST + "/" + ADSDK.appFlag + "/server.html");
                    } else {
                        HandleFunction01.Jump_web(FirstActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private.html");
                    }
                }

                @Override
                public void newTextClick02(String text) {

                }

            });
            msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap already handled as a link only clears the flag here; only taps outside
                    // the links toggle the checkbox.
                    if (linkClicked) {
                        linkClicked = false;
                        return;
                    }
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining saves nothing, so the dialog appears again at the next launch.
                    mDialog.dismiss();
                    finish();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With the checkbox unticked, only a warning toast is shown; nothing is saved
                    // or initialised.
                    if (checkBox.isChecked()) {
                        if (agreed) {
                            return;
                        }
                        agreed = true;
                        BackgroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        // Saving the flag first means every later launch takes the else branch and
                        // skips the dialog.
                        setFirstVersionData(FirstActivity.this, true);
                        StopwatchScoreApplication.getInstance().startInit();
                        mDialog.dismiss();
                        showLaunchAd();
                    } else {
                        ToastUtil.warning("请先同意隐私政策！");
                    }
                }
            });
        } else {
            // Consent is already stored, so services are initialised right away.
            StopwatchScoreApplication.getInstance().startInit();
            showLaunchAd();
        }
    }

    private void showLaunchAd() {
        // Whatever value isClose has, the callback always moves on to MainActivity.
        ADSDK.getInstance().showAD(this, true, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean isClose) {
                jumpMain();
            }
        });
    }

    /**
     * Finishing after starting MainActivity removes this screen from the back stack.
     */
    private void jumpMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    /**
     * Consumes back and home key events so the consent flow cannot be left by key; all other keys
     * fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用物理返回按钮事件、
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 保存是否已同意隐私政策
     */
    private void setFirstVersionData(Context context, boolean object) {
        // commit() writes synchronously, so the flag is stored before startInit and the ad run.
        // The same file and key back StopwatchScoreApplication.getBooleanData("data").
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putBoolean("data", object).commit();
    }

    /**
     * 读取是否已同意隐私政策
     *
     * @return 是否已同意隐私政策
     */
    private boolean getFirstVersionData(Context context) {
        // Defaults to false when nothing has been saved, so a fresh install shows the dialog.
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("data", false);
    }
}
