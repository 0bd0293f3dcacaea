/*
 * Drives DBCookieStore with cookies for one host to check host matching, expiry by max age and
 * removal notices. A listener records the names passed to onRemoveCookie. After a pause, the first
 * cookie has outlived its max age and the second is re-added with max age 0. A new store over the
 * same database then shows what survived.
 */
package com.yanzhenjie.nohttp.cookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DBCookieStoreTest {

    private static final URI SERVER = URI.create("http://server.example/app/home/init");

    @Test
    public void expiredCookiesAreDroppedAndZeroMaxAgeRemovesWithNotice() throws Exception {
        final List<String> removed = new ArrayList<>();
        DBCookieStore store = new DBCookieStore(RuntimeEnvironment.getApplication()).setCookieStoreListener(
                new DBCookieStore.CookieStoreListener() {
                    @Override
                    public void onSaveCookie(URI uri, HttpCookie cookie) {
                    }

                    @Override
                    public void onRemoveCookie(URI uri, HttpCookie cookie) {
                        removed.add(cookie.getName());
                    }
                });
        // The max ages are 1, 3600 and -1 seconds. The first expires during the sleep below; the
        // last has no max age and never expires by time.
        store.add(SERVER, cookie("short", 1));
        store.add(SERVER, cookie("kept", 3600));
        store.add(SERVER, cookie("session", -1));
        assertEquals(3, store.get(SERVER).size());
        // The domain server.example does not match the host other.example, so nothing is returned
        // for it.
        assertTrue(store.get(URI.create("http://other.example/")).isEmpty());

        Thread.sleep(1100);
        // A max age of 0 counts as already expired, so add deletes the stored "kept" row and
        // reports it. "short" is instead dropped when expired rows are purged during the read,
        // which sends no notice, so only [kept] is recorded.
        store.add(SERVER, cookie("kept", 0));
        List<HttpCookie> left = new DBCookieStore(RuntimeEnvironment.getApplication()).getCookies();
        assertEquals(1, left.size());
        assertEquals("session", left.get(0).getName());
        assertEquals(-1, left.get(0).getMaxAge());
        assertEquals("[kept]", removed.toString());
    }

    private static HttpCookie cookie(String name, long maxAge) {
        HttpCookie cookie = new HttpCookie(name, "v");
        cookie.setDomain("server.example");
        cookie.setPath("/");
        cookie.setMaxAge(maxAge);
        return cookie;
    }
}
