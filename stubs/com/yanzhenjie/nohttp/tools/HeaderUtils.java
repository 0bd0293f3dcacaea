/*
 * stubs/: a small working replacement for NoHttp (outside code that no registry serves), with only
 * the members that this app calls.
 */
package com.yanzhenjie.nohttp.tools;

public class HeaderUtils {

    /** The longest max age a cookie can have: it does not expire. */
    public static long getMaxExpiryMillis() {
        return Long.MAX_VALUE;
    }
}
