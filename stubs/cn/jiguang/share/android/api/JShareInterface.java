/*
 * stubs/: a plain stand-in for the JShare SDK (a share service that no registry serves; there is
 * no WeChat here), with only the members that this app calls.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class JShareInterface {

    private static final int ACTION_SHARE = 9;

    private static boolean sInitialized;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        sInitialized = context != null;
    }

    /**
     * Answers through the listener from what it is given: an error when init has not run or a
     * web-page share has no URL, else complete.
     */
    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        Platform target = new Platform(platform);
        if (!sInitialized) {
            listener.onError(target, ACTION_SHARE, 1, new IllegalStateException("JShare 未初始化"));
        } else if (params.getShareType() == ShareParams.SHARE_WEBPAGE && TextUtils.isEmpty(params.getUrl())) {
            listener.onError(target, ACTION_SHARE, 2, new IllegalArgumentException("网页分享缺少url"));
        } else {
            listener.onComplete(target, ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
