/*
 * stubs/: a small working replacement for NoHttp (outside code that no registry serves), with only
 * the members that this app calls.
 */
package com.yanzhenjie.nohttp.rest;

/** The request queue's callbacks for one request; what is the request's code. */
public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
