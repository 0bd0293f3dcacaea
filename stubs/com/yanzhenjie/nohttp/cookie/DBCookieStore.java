/*
 * stubs/: a small working replacement for NoHttp (outside code that no registry serves), with only
 * the members that this app calls.
 */
package com.yanzhenjie.nohttp.cookie;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * A CookieStore kept in the app's SQLite database, so that cookies outlive the process. Expired
 * cookies are dropped; expiry -1 marks a cookie without max age.
 */
public class DBCookieStore implements CookieStore {

    private static final String TABLE = "cookies";
    private static final String MATCH = "name = ? AND domain = ? AND path = ?";

    private final SQLiteOpenHelper mHelper;
    private CookieStoreListener mListener;

    public DBCookieStore(Context context) {
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), "nohttp_cookie.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (host TEXT, name TEXT, value TEXT, domain TEXT,"
                        + " path TEXT, expiry INTEGER, secure INTEGER, http_only INTEGER, version INTEGER,"
                        + " PRIMARY KEY (name, domain, path))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public DBCookieStore setCookieStoreListener(CookieStoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        if (mListener != null) mListener.onSaveCookie(uri, cookie);
        if (cookie.hasExpired()) {
            remove(uri, cookie);
            return;
        }
        long now = System.currentTimeMillis();
        long maxAge = cookie.getMaxAge();
        ContentValues values = new ContentValues();
        values.put("host", host(uri));
        values.put("name", cookie.getName());
        values.put("value", cookie.getValue());
        values.put("domain", text(cookie.getDomain()).toLowerCase());
        values.put("path", text(cookie.getPath()));
        values.put("expiry", maxAge < 0 ? -1 : maxAge > (Long.MAX_VALUE - now) / 1000 ? Long.MAX_VALUE : now + maxAge * 1000);
        values.put("secure", cookie.getSecure() ? 1 : 0);
        values.put("http_only", cookie.isHttpOnly() ? 1 : 0);
        values.put("version", cookie.getVersion());
        mHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return read(host(uri));
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return read(null);
    }

    @Override
    public synchronized List<URI> getURIs() {
        List<URI> uris = new ArrayList<>();
        Cursor cursor = mHelper.getReadableDatabase().query(true, TABLE, new String[]{"host"}, null, null, null, null, null, null);
        while (cursor.moveToNext()) uris.add(URI.create("http://" + cursor.getString(0)));
        cursor.close();
        return uris;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        boolean removed = mHelper.getWritableDatabase().delete(TABLE, MATCH,
                new String[]{cookie.getName(), text(cookie.getDomain()).toLowerCase(), text(cookie.getPath())}) > 0;
        if (removed && mListener != null) mListener.onRemoveCookie(uri, cookie);
        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        return mHelper.getWritableDatabase().delete(TABLE, null, null) > 0;
    }

    /**
     * Drops the expired rows, then reads the cookies for host: those set by it and those whose
     * domain it matches; all of them when host is null.
     */
    private List<HttpCookie> read(String host) {
        long now = System.currentTimeMillis();
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.delete(TABLE, "expiry >= 0 AND expiry < ?", new String[]{String.valueOf(now)});
        List<HttpCookie> cookies = new ArrayList<>();
        Cursor cursor = db.query(TABLE, new String[]{"host", "name", "value", "domain", "path", "expiry",
                "secure", "http_only", "version"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            String domain = cursor.getString(3);
            if (host != null && !host.equals(cursor.getString(0))
                    && (domain.isEmpty() || !HttpCookie.domainMatches(domain, host))) continue;
            HttpCookie cookie = new HttpCookie(cursor.getString(1), cursor.getString(2));
            cookie.setDomain(domain.isEmpty() ? null : domain);
            cookie.setPath(cursor.getString(4).isEmpty() ? null : cursor.getString(4));
            long expiry = cursor.getLong(5);
            cookie.setMaxAge(expiry < 0 ? -1 : expiry == Long.MAX_VALUE ? Long.MAX_VALUE : (expiry - now) / 1000);
            cookie.setSecure(cursor.getInt(6) == 1);
            cookie.setHttpOnly(cursor.getInt(7) == 1);
            cookie.setVersion(cursor.getInt(8));
            cookies.add(cookie);
        }
        cursor.close();
        return cookies;
    }

    private static String host(URI uri) {
        return uri == null || uri.getHost() == null ? "" : uri.getHost().toLowerCase();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public interface CookieStoreListener {

        void onSaveCookie(URI uri, HttpCookie cookie);

        void onRemoveCookie(URI uri, HttpCookie cookie);
    }
}
