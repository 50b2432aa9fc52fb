/*
 * Gathers static helpers that activities call directly; none of them keeps state between calls.
 * The navigation helpers build an explicit or view intent from the calling activity, and the
 * feedback and store helpers report problems through ToastUtil. The drawing helper turns a view
 * into a bitmap, and the time helper turns a millisecond count into display text.
 */
package com.pelletro.stopwatchscore.Handle;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputType;
import android.view.View;

import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.Tools.Pop_tools;
import com.pelletro.stopwatchscore.WebViewActivity;

public class HandleFunction01 {

    /**
     * Passes the title and url as the extras "title" and "url". FirstActivityTest reads these same
     * keys back after WebViewActivity opens.
     */
    public static void Jump_web(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void Jump_Common(Activity activity, Class<?> page) {
        activity.startActivity(new Intent(activity, page));
    }

    /**
     * Asks for feedback in a one-input dialog and hands the text to a share chooser, so the user
     * sends it with any app.
     */
    public static void feedback(Activity activity) {
        // The dialog is dismissed only after the text has been shared, so blank input leaves it
        // open for another try.
        Pop_tools.Pop_tools(activity, "意见反馈", "请输入您的意见或建议", InputType.TYPE_CLASS_TEXT, new Pop_tools.Onpoptener02() {
            @Override
            public void result(boolean is, String back, Dialog dialog) {
                // trim() makes input made only of spaces count as empty.
                if (back.trim().isEmpty()) {
                    ToastUtil.warning("请输入内容");
                    return;
                }
                StopwatchScoreApplication.getInstance().Share_txt(activity, back);
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens this app's page in the store.
     */
    public static void go_new(Activity activity) {
        // With the market scheme, any installed store app can handle the link. If none is
        // installed, startActivity throws ActivityNotFoundException and the toast is shown
        // instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.warning("没有找到应用市场");
        }
    }

    /**
     * The view as drawn, on white, at its laid-out size (measured first if it has none).
     */
    public static Bitmap loadBitmapFromView(View view) {
        // A view that has not been laid out has zero size, and createBitmap rejects a zero width
        // or height. Measuring with UNSPECIFIED lets the view take the size it asks for.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Math.max(1, …) keeps the bitmap at least 1×1, even for a view that measures to
            // nothing.
            view.layout(0, 0, Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()));
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the canvas with white first, so transparent parts of the view come out white
        // instead of transparent.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Same result as loadBitmapFromView; any view is accepted, not only an ImageView.
     */
    public static Bitmap convertImageViewToBitmap(View view) {
        return loadBitmapFromView(view);
    }

    /**
     * 根据毫秒值计算时间
     * @param times 毫秒值
     * @return 时分秒文本与百分秒文本
     */
    public static StringBuilder[] getTimeFormat(long times) {

        // 得到百分秒部分
        int milliseconds = (int) ((times / 10) % 100);

        // 得到秒部分
        int seconds = (int) ((times / 1000) % 60);

        // 得到分钟部分
        int minutes =(int) (((times/1000) /60)%60);

        // 得到小时部分
        int hours = (int)(((times/1000)/60)/60);

        // Index 0 gets "HH:MM:SS" and index 1 gets the two-digit hundredths. For 3725430 ms:
        // hundredths are 372543 % 100 = 43, seconds are 3725 % 60 = 5, minutes are 62 % 60 = 2,
        // and hours are 1. The result is "01:02:05" and "43".
        StringBuilder[] f1 ={new StringBuilder(), new StringBuilder()};
        //拼接小时值
        if (hours < 10){
            f1[0].append('0');
            f1[0].append(String.valueOf(hours));
        }else {
            // Hours never wrap, so 100 hours or more prints three or more digits.
            f1[0].append(String.valueOf(hours));
        }
        f1[0].append(':');

        if (minutes < 10){
            f1[0].append('0');
            f1[0].append(String.valueOf(minutes));
        }else {
            f1[0].append(String.valueOf(minutes));
        }
        f1[0].append(':');

        if (seconds < 10) {
            f1[0].append('0');
            f1[0].append(String.valueOf(seconds));
        } else {
            f1[0].append(String.valueOf(seconds));
        }

        // Despite its name, this variable holds hundredths of a second, from 0 to 99.
        if (milliseconds <10){
            f1[1].append('0');
            f1[1].append(milliseconds);
        }else {
            f1[1].append(milliseconds);
        }
        return f1;
    }
}
