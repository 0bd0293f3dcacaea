/*
 * Shares through ShareUtil's singleton and reads the toast it leaves. A URL gives the success
 * text. An empty URL gives the failure text, whose part after the colon is the message
 * JShareInterface.share raises for a web-page share with no URL.
 */
package com.gartetor.ypz.control.utils;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @Test
    public void theShareOutcomeIsToasted() {
        ShareUtil.getInstance().share("借条", "请查看借条", "https://server.example/m/iou/1");
        // Runs the work queued on the main looper, so any toast posted there exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        ShareUtil.getInstance().share("借条", "请查看借条", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败:网页分享缺少url", ShadowToast.getTextOfLatestToast());
    }
}
