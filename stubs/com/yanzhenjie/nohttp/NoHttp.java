/*
 * stubs/: a small working replacement for NoHttp (outside code that no registry serves), with only
 * the members that this app calls.
 */
package com.yanzhenjie.nohttp;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class NoHttp {

    /**
     * Hands the configured cookie store to the JDK's CookieManager as the process's cookie handler,
     * so every HTTP connection of the app saves and sends its cookies through it.
     */
    public static void initialize(InitializationConfig config) {
        CookieHandler.setDefault(new CookieManager(config.getCookieStore(), CookiePolicy.ACCEPT_ORIGINAL_SERVER));
    }
}
