/*
 * stubs/: a small working replacement for NoHttp (outside code that no registry serves), with only
 * the members that this app calls.
 */
package com.yanzhenjie.nohttp;

import android.content.Context;

import java.net.CookieStore;

public class InitializationConfig {

    private final CookieStore mCookieStore;

    private InitializationConfig(Builder builder) {
        mCookieStore = builder.mCookieStore;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** null when none was set: the JDK's in-memory store is used then. */
    public CookieStore getCookieStore() {
        return mCookieStore;
    }

    public static class Builder {

        private CookieStore mCookieStore;

        public Builder cookieStore(CookieStore cookieStore) {
            mCookieStore = cookieStore;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}
