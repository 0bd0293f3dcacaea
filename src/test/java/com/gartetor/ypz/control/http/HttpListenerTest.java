/*
 * Drives HttpListener and CheckPWHttpListener directly with fixed JSON bodies, and collects the
 * Messages they post to a main-looper Handler. The cases are these: a body with a valid sign has
 * its data Base64-decoded into "json", while a bad sign gives no json and unsigned data passes
 * through still encoded. Codes 2007 and 3001 clear the auth id and exit, and other failures are
 * toasted. The password listener adds statusTag, sends code 2007 to HomeAct and posts nothing for
 * what 5.
 */
package com.gartetor.ypz.control.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.gartetor.ypz.R;
import com.gartetor.ypz.control.utils.SPFUtil;
import com.gartetor.ypz.ui.activities.HomeAct;
import com.gartetor.ypz.ui.activities.MainAct;
import com.gartetor.ypz.ui.activities.SettingAct;
import com.yanzhenjie.nohttp.rest.OnResponseListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Replies handed to the listeners as NoHttp's queue hands them: onStart, onSucceed, onFinish. */
@RunWith(RobolectricTestRunner.class)
public class HttpListenerTest {

    private static final String JSON = "{\"name\":\"张三\"}";
    /**
     * DATA is the Base64 form of JSON, the form in which the data field arrives in every reply.
     */
    private static final String DATA = Base64.getEncoder().encodeToString(JSON.getBytes(StandardCharsets.UTF_8));

    private Activity screen;
    private final List<Message> received = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The message is copied because the looper recycles the original once handleMessage
            // returns.
            received.add(Message.obtain(msg));
        }
    };

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(SettingAct.class).setup().get();
    }

    @Test
    public void signedDataIsCheckedDecodedAndHandedToTheScreen() throws Exception {
        OnResponseListener<String> listener = new HttpListener(screen, "req", handler, 1);
        listener.onStart(16);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("正在加载中...", ((TextView) loading.findViewById(R.id.dialog_loadingmsg_tv)).getText().toString());

        // The reply Message carries the request's what, plus a Bundle holding result, message and
        // json.
        Message msg = reply(listener, 16, signed("req", "1700000000"));
        listener.onFinish(16);
        assertEquals(16, msg.what);
        assertTrue(msg.getData().getBoolean("result"));
        assertEquals("成功", msg.getData().getString("message"));
        assertEquals(JSON, msg.getData().getString("json"));
        assertFalse(loading.isShowing());
    }

    @Test
    public void badSignGivesNoDataAndUnsignedDataIsHandedOnAsItIs() throws Exception {
        HttpListener listener = new HttpListener(screen, "req", handler, 0);
        assertNull(reply(listener, 5, signed("other", "1700000000")).getData().getString("json"));
        // Without sign and timestamp, data is handed on still Base64-encoded; without data, json
        // is null.
        assertEquals(DATA, reply(listener, 5, "{\"result\":true,\"message\":\"成功\",\"data\":\"" + DATA + "\"}")
                .getData().getString("json"));
        assertNull(reply(listener, 5, "{\"result\":true,\"message\":\"成功\"}").getData().getString("json"));
    }

    @Test
    public void codes2007And3001ClearTheAuthIdAndExitThroughMainAct() {
        for (int code : new int[]{2007, 3001}) {
            // setUp is re-run so that each code starts with a fresh, unfinished screen.
            setUp();
            SPFUtil.getInstance(screen).setAuthId("auth");
            Message msg = reply(new HttpListener(screen, "req", handler, 2), 9, failure(code, "请重新登录"));
            assertFalse(msg.getData().getBoolean("result"));
            assertNull(SPFUtil.getInstance(screen).getAuthId());
            // The screen starts MainAct with exit set to true and then finishes itself.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("exit", false));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void otherFailuresAreToasted() {
        Message msg = reply(new HttpListener(screen, "req", handler, 0), 1, failure(11, "发送验证码失败"));
        assertEquals("发送验证码失败", msg.getData().getString("message"));
        assertEquals("发送验证码失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void checkPasswordListenerAddsItsStatusTagAndSendsExpiredSessionsHome() throws Exception {
        CheckPWHttpListener listener = new CheckPWHttpListener(screen, "req", handler, 0, 7);
        Message msg = reply(listener, 17, signed("req", "1700000001"));
        assertEquals(JSON, msg.getData().getString("json"));
        assertEquals(7, msg.getData().getInt("statusTag"));

        // On this listener code 2007 starts HomeAct instead, and the screen stays open.
        reply(listener, 10, failure(2007, "登录已过期"));
        assertEquals(HomeAct.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());

        int before = received.size();
        // For what 5 nothing is posted, which shows as the received count staying the same after
        // idling.
        listener.onSucceed(5, () -> failure(2007, "不是本监听的请求"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, received.size());
    }

    private Message reply(OnResponseListener<String> listener, int what, String body) {
        // Idling runs everything posted to the main looper, and the last message received is
        // returned; if nothing was posted, this is an earlier message, or an exception if none
        // exists.
        listener.onSucceed(what, () -> body);
        shadowOf(Looper.getMainLooper()).idle();
        return received.get(received.size() - 1);
    }

    private static String signed(String requestSign, String timestamp) throws Exception {
        // The sign is MD5 applied twice to "data&requestSign&timestamp" in lowercase hex, so it
        // matches only when requestSign equals the listener's "req".
        String sign = md5(md5(DATA + "&" + requestSign + "&" + timestamp));
        return new JSONObject().put("result", true).put("message", "成功").put("data", DATA)
                .put("sign", sign).put("timestamp", timestamp).toString();
    }

    private static String failure(int code, String message) {
        return "{\"result\":false,\"code\":" + code + ",\"message\":\"" + message + "\"}";
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 with %032x zero-pads the digest to 32 lowercase digits, the same form
        // EncryptUtil.MD5Encrypt produces.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
