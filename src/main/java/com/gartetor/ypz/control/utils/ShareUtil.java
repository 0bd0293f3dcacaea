/*
 * Shares a title, text, link and one local image to WeChat through the JShare SDK and shows a
 * toast for the result. A single instance is created on demand. share() builds the ShareParams,
 * passes them to JShareInterface.share and reports the outcome through the listener field.
 */
package com.gartetor.ypz.control.utils;

import android.content.Context;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.gartetor.ypz.application.MyApp;
import com.gartetor.ypz.control.Toaster;

import java.util.HashMap;

public class ShareUtil {

    private static ShareUtil mInstance;
    private Context mCtx;

    private ShareUtil(){
        mCtx = MyApp.AppContext;
    }

    public static ShareUtil getInstance(){
        if(mInstance ==null){
            mInstance = new ShareUtil();
        }
        return mInstance;
    }

    /**
     *
     * @param share_title 分享的标题
     * @param share_text 分享的文本
     * @param share_url 分享跳转的Url
     */
    public void share(String share_title,String share_text,String share_url){
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(share_title);
        shareParams.setText(share_text);
        // Share type 3 is passed as a raw number to the SDK together with the URL and image path
        // set on the following lines.
        shareParams.setShareType(3);
        shareParams.setUrl(share_url);
        // The image always comes from the app-wide MyApp.ImagePath, not from the caller.
        String path = MyApp.ImagePath;
        shareParams.setImagePath(path);
        JShareInterface.share(Wechat.Name,shareParams,mPlatActionListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * share() is first called. Each callback only shows a toast.
     */
    private PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            Toaster.makeTxt("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
            // When the throwable is null the toast shows only the prefix, with an empty message.
            Toaster.makeTxt("分享失败:"+(throwable!=null?throwable.getMessage():""));
        }

        @Override
        public void onCancel(Platform platform, int action) {
            Toaster.makeTxt("分享取消");
        }
    };
}
