/*
 * Lets code without UI access request a toast. initHandler keeps only the first Handler it is
 * given, and makeTxt posts a HANDLER_MSG_TOAST message carrying the prompt. Before initHandler is
 * called, makeTxt does nothing.
 */
package com.gartetor.ypz.control;

import android.os.Handler;
import android.os.Message;

public class Toaster {

    private static Handler mToastHandler = null;

    /**
     * 初始化保存Handler
     *
     * @param mHandler
     */
    public static void initHandler(Handler mHandler) {
        if (mToastHandler == null) {
            mToastHandler = mHandler;
        }
    }

    public static void makeTxt(Object propmt) {
        if (mToastHandler != null) {
            Message msg = mToastHandler.obtainMessage();
            msg.what = Constants.HANDLER_MSG_TOAST;
            msg.obj = propmt;
            mToastHandler.sendMessage(msg);
        }
    }
}
