/*
 * Holds application-wide state and helpers. onCreate records the singleton and context,
 * initialises the view and permission SDKs, stores the screen size and opens the database session
 * that every query, insert and delete helper relies on. Third-party service initialisation stays
 * out of onCreate and runs only through startInit, which FirstActivity calls once consent is
 * stored. The class also finishes registered activities on exit, wraps clipboard and share
 * intents, saves bitmaps under the files directory, and reads and writes the SharedPreferences
 * file that FirstActivity uses for its consent flag.
 */
package com.pelletro.stopwatchscore;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.pelletro.stopwatchscore.Enity.ScoreData;
import com.pelletro.stopwatchscore.greenDao.DaoMaster;
import com.pelletro.stopwatchscore.greenDao.DaoSession;
import com.pelletro.stopwatchscore.greenDao.ScoreDataDao;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public class StopwatchScoreApplication extends Application {


    /**
     * Set in onCreate; getInstance returns null until the framework has created the application.
     */
    private static StopwatchScoreApplication instance;

    private static Context mContext;
    //存放activity
    private List<Activity> activityList = new LinkedList<>();
    private static final String TAG = "StopwatchScoreApplication";

    /**
     * Read once in onCreate from the default display.
     */
    public static int mHeight, mWidth;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        YYSDK.getInstance().init(this);
        YYPerUtils.initContext(this);
        setWidthAndHeight();
        initGreenDao();
        Log.d("测试", "测试在此初始化");
    }




    public void init() {
        //初始化
        try {
            // An exception from either SDK call is caught and printed instead of crashing the
            // consent flow.
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return mContext;
    }

    private void setWidthAndHeight() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        mHeight = display.getHeight();
        mWidth = display.getWidth();
    }

    public static StopwatchScoreApplication getInstance() {
        return instance;
    }


    // 添加Activity到容器中
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    //移除Activity
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    // 遍历所有Activity并finish
    public void exit() {
        try {
            for (Activity activity : activityList) {
                activity.finish();
            }
            // Ends the process after every registered activity has been finished; an exception
            // while finishing jumps to the catch and skips the exit.
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拷贝内容到剪切板
     *
     * @param content
     */
    public void CopyToClipboard(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        //数据为文本
        ClipData mClipData = ClipData.newPlainText("simple text", content);
        cmb.setPrimaryClip(mClipData);
    }

    /**
     * 分享文本
     *
     * @param content
     */
    public void Share_txt(Context mContext, String content) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        shareIntent.setType("text/plain");
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the given context is not an
        // activity.
        mContext.startActivity(Intent.createChooser(shareIntent, "分享标题").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }


    private DaoSession daoSession;

    private void initGreenDao() {
        // Opens or creates aserbao3.db. The session built here is shared by all data helpers
        // below, so they cannot be used before onCreate has run.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "aserbao3.db");//获取到Sql表
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(sqLiteDatabase);//获取到表结构
        daoSession = daoMaster.newSession();//获取会话
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**********************************************数据库相关操作*****************************************************/
    //查询数据库所有数据
    public <T> List<T> queryAll(Class<T> mClass) {
        return daoSession.loadAll(mClass);
    }

    //查询数据库所有数据并排序
    public <T> List<T> queryAll(Class<T> mClass, Property property, int sort) {
        QueryBuilder<T> qb = getDaoSession().queryBuilder(mClass);
        List<T> list;
        // A sort of 0 orders ascending by the property; any other value orders descending.
        if (sort == 0) {
            list = qb.orderAsc(property).list();
        } else {
            list = qb.orderDesc(property).list();
        }
        return list;
    }

    //加入数据
    public <T> Long insertData(T mClass) {
        // insertOrReplace returns the row id; any id not above zero is reported as 0L.
        Long m = getDaoSession().insertOrReplace(mClass);//返回ID值
        if (m > 0) {
            return m;
        } else {
            return 0L;
        }
    }

    //批量删除
    public boolean deleteById(Set<Long> ids) {

        // Deletes the ScoreData rows whose ids are in the set in one statement, without detaching
        // cached entities, and always returns true.
        getDaoSession().queryBuilder(ScoreData.class).where(ScoreDataDao.Properties.Id.in(ids)).buildDelete().executeDeleteWithoutDetachingEntities();
        return true;

    }

    //删除对应数据
    public <T> void deleteData(T entity) {
        getDaoSession().delete(entity);

    }

    public void Share_imgs(Context context, List<String> imgUrl) {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();  //分享的图片集合
        // An empty list shows a warning toast and returns without opening a share.
        if (imgUrl.size() == 0) {
            ToastUtil.warning("没有选择图片");
            return;
        } else {
            for (String mUrl : imgUrl) {
                Uri mUri = Uri.fromFile(new File(mUrl));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    // From Android N on, each file Uri is replaced by a content Uri from the
                    // provider whose authority is the package name plus .fileprovider, using the
                    // static application context. The grant flags below let the receiving app open
                    // these Uris.
                    mUri = FileProvider.getUriForFile(mContext, context.getPackageName() + ".fileprovider", new File(mUrl));
                }
                imageUris.add(mUri);
            }
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("image/png");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        context.startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    public void setBooleanData(String key, boolean object) {
        // Uses the same preferences file as FirstActivity's consent flag; keys never written read
        // as false.
        getContext().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putBoolean(key, object).commit();
    }

    public boolean getBooleanData(String key) {
        return getContext().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    // 保存图片到应用目录，失败时返回空字符串
    public String saveBitmpToAPPFile(Bitmap bmp, String path, String name) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so compress ignores the quality value 50.
            bmp.compress(Bitmap.CompressFormat.PNG, 50, baos);
            // For example, path "shots" and name "a" give filesDir/shots/a.png, and missing parent
            // directories are created first.
            File mFile = new File(getContext().getFilesDir() + "/" + path, name + ".png");
            if (!mFile.exists()) {
                File mFileParent = new File(mFile.getParent());
                mFileParent.mkdirs();
                mFile.createNewFile();
            }
            // try-with-resources closes the stream, even when a write fails.
            try (FileOutputStream fos = new FileOutputStream(mFile)) {
                fos.write(baos.toByteArray());
                fos.flush();
                return mFile.getAbsolutePath();
            }
        } catch (Exception e) {
            // Any failure while compressing, creating or writing ends here, so callers check the
            // result instead of catching.
            e.printStackTrace();
        }
        return "";
    }


    public void setIntegerData(String key, Integer object) {
        getContext().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putInt(key, object).commit();
    }

    public Integer getIntegerData(String key) {
        // Keys never written read as 0.
        return getContext().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * The only entry point to init from outside; FirstActivity calls it after consent.
     */
    public void startInit() {
        init();
    }
}
