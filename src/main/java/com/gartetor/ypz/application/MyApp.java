/*
 * Application subclass that sets up process-wide state when the app starts. It stores the
 * application context and starts a background thread that copies an asset logo to storage and
 * publishes its path in ImagePath. It registers toastHandler with Toaster, then initializes NoHttp
 * with a database cookie store and starts the JPush and JShare SDKs. Each SDK start is wrapped in
 * its own try block, so a failure is logged and the rest of startup still runs.
 */
package com.gartetor.ypz.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;

import com.gartetor.ypz.control.Constants;
import com.gartetor.ypz.control.Loger;
import com.gartetor.ypz.control.Toaster;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;
import com.yanzhenjie.nohttp.tools.HeaderUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.URI;

public class MyApp extends Application {

    /**
     * Set only by the copy thread started in onCreate, so it stays null until that copy finishes,
     * and stays null if the copy returns null.
     */
    public static String ImagePath;  //JPush用于显示通知的图标路径
    public static Context AppContext;


    /**
     * The no-argument Handler binds to the looper of the thread that constructs MyApp, which is
     * the main thread, so handleMessage can safely build and show Toast views.
     */
    private Handler toastHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only messages stamped with HANDLER_MSG_TOAST, as Toaster.makeTxt does, are shown;
            // any other what value goes to the Loger branch.
            if (msg.what == Constants.HANDLER_MSG_TOAST) {
                Toast toast = null;
                String str = msg.obj.toString();
                if (null == toast) {
                    toast = Toast.makeText(AppContext, (str != null ? str : "null"), Toast.LENGTH_SHORT);
                    // Restyles the toast's default message TextView with 16sp black text and
                    // places the toast at the screen center.
                    TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
                    v.setTextSize(16);
                    v.setTextColor(Color.BLACK);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    toast.setText(str);
                }
                toast.show();
            } else {
                Loger.toast(AppContext, "Toast 异常");
                Loger.e(AppContext, "Toast 异常");
            }

        }
    };

    //设置cookie的过期时间
    private DBCookieStore.CookieStoreListener mListener = new DBCookieStore.CookieStoreListener() {
        @Override
        public void onSaveCookie(URI uri, HttpCookie cookie) {
            Loger.i("myCookie ApplicationName ===", cookie.getName());
            Loger.i("myCookie ApplicationValue ===", cookie.getValue());
            Loger.i("myCookie ApplicationDomain ===", cookie.getDomain());
            Loger.i("myCookie ApplicationCookie ===", cookie.toString());
            //添加过期时间
            cookie.setMaxAge(HeaderUtils.getMaxExpiryMillis());
        }

        @Override
        public void onRemoveCookie(URI uri, HttpCookie cookie) {

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        //设置极光消息发送通知出现的图标
        Loger.i("myImgPath === ", ImagePath);
        // Assigned before Toaster is given the handler, so any toast the handler shows already has
        // a context to use.
        AppContext = getApplicationContext();
        // The asset copy does file I/O, so it runs on its own thread and does not block startup.
        new Thread() {
            @Override
            public void run() {

                File logoFile = copyResurces("jiguang_logo_img.png", "logo_img.png", 0);
                if (logoFile != null) {
                    ImagePath = logoFile.getAbsolutePath();
                }
                super.run();
            }
        }.start();

        //用于在Model层中消息提示 Toast
        Toaster.initHandler(toastHandler);

        // If NoHttp fails to initialize, the only reaction is a Loger toast, and startup goes on
        // to the JPush block.
        try {
            //Application中初始化网络请求
            NoHttp.initialize(InitializationConfig.newBuilder(this)
                    .cookieStore(new DBCookieStore(this).setCookieStoreListener(mListener))
                    .build());
        } catch (Exception e) {
            Loger.toast(MyApp.this, "网络请求注册失败！");
        }

        try {
            //初始化JPush
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);

            //初始化JShare
            JShareInterface.setDebugMode(true);
            JShareInterface.init(this);
        } catch (Exception e) {
            Loger.e(MyApp.this, (e.getMessage() + "\n" + e.toString()));
        }
    }


    /**
     * 从assets中拷贝图片到本地
     *
     * @param name    源文件
     * @param outname 拷贝到本地的名字
     * @param from    from为零时拷贝到外部存储，否则拷贝到应用内部目录
     * @return 拷贝后的文件
     */
    private File copyResurces(String name, String outname, int from) {
        File outFile = null;
        try {
            if (0 == from) {
                // When from is 0, the target is external storage under /jiguang/, and its parent
                // directory is created first if it is missing.
                outFile = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/jiguang/" + outname);
                File outDir = outFile.getParentFile();
                if (!outDir.exists()) {
                    outDir.mkdirs();
                }
            } else {
                outFile = new File(getFilesDir(), outname);
            }

            // A file that already exists at the target is returned as is and is not copied again.
            if (!outFile.exists()) {

                outFile.createNewFile();
                try (InputStream is = getAssets().open(name);
                     FileOutputStream fos = new FileOutputStream(outFile)) {

                    // Streams the asset in 4096-byte chunks until read returns -1;
                    // try-with-resources closes both streams even if the copy throws.
                    byte[] buffer = new byte[4096];
                    int count = 0;
                    while ((count = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy leaves no file behind. An I/O error on external storage retries once
            // into getFilesDir(); from=1 never retries, so the recursion is at most one level
            // deep, and its failure returns null.
            outFile.delete();
            if (0 == from) {//保存路径不对
                outFile = copyResurces(name, outname, 1);
            } else {
                outFile = null;
            }
        }
        return outFile;
    }

}
