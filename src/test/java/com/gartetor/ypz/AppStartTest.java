/*
 * Robolectric checks of start-up behaviour. They cover MyApp copying its logo asset to external
 * storage and setting AppContext, and cookies from plain HttpURLConnection requests ending up in a
 * DBCookieStore with a very long max age. They also cover each screen's title and back view, and
 * MainAct finishing on an exit request whether it is new or already running.
 */
package com.gartetor.ypz;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.gartetor.ypz.application.MyApp;
import com.gartetor.ypz.ui.activities.HomeAct;
import com.gartetor.ypz.ui.activities.MainAct;
import com.gartetor.ypz.ui.activities.SettingAct;
import com.sun.net.httpserver.HttpServer;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void myAppCopiesTheLogoToExternalStorage() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Polls up to 100 times, 50 ms apart (about five seconds), until ImagePath is set under
        // the external storage directory, because the path may be filled in after the application
        // starts.
        for (int i = 0; i < 100 && (MyApp.ImagePath == null || !MyApp.ImagePath.startsWith(dir)); i++) {
            Thread.sleep(50);
        }
        assertEquals(dir + "/jiguang/logo_img.png", MyApp.ImagePath);
        try (InputStream asset = app.getAssets().open("jiguang_logo_img.png")) {
            // The buffer is sized by available() and the read count is asserted, so a short read
            // fails the test instead of comparing a partly filled buffer.
            byte[] expected = new byte[asset.available()];
            assertEquals(expected.length, asset.read(expected));
            assertArrayEquals(expected, Files.readAllBytes(new File(MyApp.ImagePath).toPath()));
        }
        assertEquals(app.getApplicationContext(), MyApp.AppContext);
    }

    /** A cookie that a server sets is stored with MyApp's max age, sent back, and kept for a new store. */
    @Test
    public void cookiesGoThroughTheDatabaseStoreWithTheLongestMaxAge() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        // Port 0 on loopback lets the system pick a free port. The handler records each request's
        // Cookie header and answers with a Set-Cookie and a 200 with no body (length -1).
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            sent.set(exchange.getRequestHeaders().getFirst("Cookie"));
            exchange.getResponseHeaders().add("Set-Cookie", "AUTH.YM.YPZ.MOBILE=abc; Path=/");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            URI uri = URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/app/home/init");
            // There are two requests: the first receives the cookie and the second must send it
            // back, so sent ends up holding the second request's header.
            for (int i = 0; i < 2; i++) {
                HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
                assertEquals(200, connection.getResponseCode());
                connection.disconnect();
            }
            assertEquals("AUTH.YM.YPZ.MOBILE=abc", sent.get());
            // A fresh DBCookieStore instance must still find the cookie, which shows that it was
            // written to the store's database.
            List<HttpCookie> stored = new DBCookieStore(RuntimeEnvironment.getApplication()).get(uri);
            assertEquals(1, stored.size());
            assertEquals("abc", stored.get(0).getValue());
            // 100L × 365 × 24 × 3600 is 3,153,600,000 seconds, about a century; long arithmetic
            // keeps the product from overflowing.
            assertTrue(stored.get(0).getMaxAge() > 100L * 365 * 24 * 3600);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void screensOpenWithTheirTitles() {
        // setup() drives each activity to a visible state, so findViews has already loaded the
        // layout and set the title.
        assertEquals("首页", title(Robolectric.buildActivity(MainAct.class).setup().get()));
        assertEquals("登录", title(Robolectric.buildActivity(HomeAct.class).setup().get()));
        SettingAct setting = Robolectric.buildActivity(SettingAct.class).setup().get();
        assertEquals("设置", title(setting));
        // Clicking the back view must finish the screen, as navBack does.
        setting.findViewById(R.id.titleBar_back_tv).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void mainActClosesOnExitWhetherNewOrBroughtForward() {
        // A fresh launch with exit true finishes inside inIt. A running instance finishes when the
        // same intent arrives through newIntent, which calls onNewIntent.
        Intent exit = new Intent(RuntimeEnvironment.getApplication(), MainAct.class).putExtra("exit", true);
        assertTrue(Robolectric.buildActivity(MainAct.class, exit).setup().get().isFinishing());

        ActivityController<MainAct> running = Robolectric.buildActivity(MainAct.class).setup();
        assertFalse(running.get().isFinishing());
        running.newIntent(exit);
        assertTrue(running.get().isFinishing());
    }

    /**
     * Reads the title-bar text; it fails with NullPointerException if the layout lacks that view.
     */
    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.titleBar_title_tv)).getText().toString();
    }
}
