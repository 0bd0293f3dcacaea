/*
 * stubs/: a plain stand-in for the JPush client SDK (a push service that no registry serves). It
 * connects nowhere and receives no pushes; it only lets the app's set-up run.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
