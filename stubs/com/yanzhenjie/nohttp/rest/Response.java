/*
 * stubs/: a small working replacement for NoHttp (outside code that no registry serves), with only
 * the members that this app calls.
 */
package com.yanzhenjie.nohttp.rest;

/** A reply as the request queue hands it to its listener. */
public interface Response<T> {

    /** The reply's body. */
    T get();
}
