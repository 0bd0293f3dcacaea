/*
 * Static logging and toast entry points called across the app. All six methods have empty bodies,
 * so calls such as those in MyApp produce no output.
 */
package com.gartetor.ypz.control;

import android.content.Context;

public class Loger {

    private static final String TAG   = "YPZ_LOG";
    /**日志开关，关闭时不输出任何日志*/
    private final static boolean FLAG = false;

    public static void toast(Context context, Object contents) {
    }

    public static void e(Object context, Object contents) {
    }

    public static void d(Object context, Object contents) {
    }

    public static void info(String simpleName, String msg) {
    }

    public static void i(Object msg) {
    }

    public static void i(String key, Object msg) {
    }
}
