/*
 * stubs/: a plain stand-in for the JShare SDK (a share service that no registry serves; there is
 * no WeChat here), with only the members that this app calls.
 */
package cn.jiguang.share.android.api;

import java.util.HashMap;

public interface PlatActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> data);

    void onError(Platform platform, int action, int errorCode, Throwable throwable);

    void onCancel(Platform platform, int action);
}
