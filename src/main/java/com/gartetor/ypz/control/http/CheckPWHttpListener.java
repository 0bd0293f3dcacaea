/*
 * Listens for NoHttp string responses to a small set of requests: password check, IOU status
 * update, IOU creation and extension status update. The constructor may create a loading dialog,
 * chosen by showTag. onStart shows the dialog, onSucceed sends the listed request codes to
 * getJsonObj, and onSucceed, onFailed and onFinish all dismiss it. getJsonObj reads the server
 * envelope, checks the response signature and Base64-decodes signed data. It then posts a Message
 * whose what is the request code, with a Bundle of result, message, json and the statusTag given
 * at construction. The server error codes 2007 and 3001 open HomeAct.
 */
package com.gartetor.ypz.control.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.gartetor.ypz.control.Constants;
import com.gartetor.ypz.control.Loger;
import com.gartetor.ypz.control.Toaster;
import com.gartetor.ypz.control.utils.DialogUtil;
import com.gartetor.ypz.control.utils.EncryptUtil;
import com.gartetor.ypz.ui.activities.HomeAct;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http请求回调Listener类
 */
public class CheckPWHttpListener implements OnResponseListener<String> {

    private Activity mCtx;
    private int mShowTag = Constants.DIALOG_NOT_SHOW_TAG;
    /**
     * Passed through unchanged into every result Bundle under "statusTag".
     */
    private int mStatusTag = 0;
    private Handler mHandler;

    private Dialog mLoading_Dialog;

    /**
     * Request-side signature; together with the response data and timestamp it makes up the string
     * that is hashed to check the response.
     */
    private String mRequest_sign;

    public CheckPWHttpListener(Activity ctx, String request_sign, Handler handler, int showTag, int statusTag) {
        mCtx = ctx;
        mRequest_sign = request_sign;
        mHandler = handler;
        mShowTag = showTag;
        mStatusTag = statusTag;
        // Any showTag other than these two leaves mLoading_Dialog null, which is why the other
        // callbacks check for null.
        switch (showTag) {
            case Constants.DIALOG_LOADING_TAG:
                mLoading_Dialog = DialogUtil.createLoadingDialog(ctx, "正在加载中...");
                break;
            case Constants.DIALOG_UP_DATA_TAG:
                mLoading_Dialog = DialogUtil.createLoadingDialog(ctx, "正在更新中...");
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart(int what) {
        try {
            // Any exception from show, including a null dialog when showTag matched neither case,
            // is swallowed so the request goes on.
            if (mShowTag != Constants.DIALOG_NOT_SHOW_TAG) mLoading_Dialog.show();
        } catch (Exception e) {
        }

    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        try {
            Loger.i("myListener startCode===", what);
            // Request codes not listed here reach the default branch, so the handler gets no
            // Message and only the dialog is closed.
            switch (what) {
                case Constants.HTTP_POST_CHECK_PASSWORD_CODE:
                    getJsonObj(Constants.HTTP_POST_CHECK_PASSWORD_CODE, response);
                    break;
                case Constants.HTTP_POST_UPDATE_IOU_STATUS_CODE:
                    getJsonObj(Constants.HTTP_POST_UPDATE_IOU_STATUS_CODE, response);
                    break;
                case Constants.HTTP_POST_CREATE_IOU_INFO_CODE:
                    getJsonObj(Constants.HTTP_POST_CREATE_IOU_INFO_CODE, response);
                    break;
                case Constants.HTTP_POST_CREATE_IOU_CODE:
                    getJsonObj(Constants.HTTP_POST_CREATE_IOU_CODE, response);
                    break;
                case Constants.HTTP_POST_UPDATE_EXTEN_STATUS_CODE:
                    getJsonObj(Constants.HTTP_POST_UPDATE_EXTEN_STATUS_CODE, response);
                    break;
                default:
                    break;
            }
            if (mLoading_Dialog != null) mLoading_Dialog.dismiss();
        } catch (Exception e) {
            // Dismissing in the catch as well keeps the dialog from staying open when handling the
            // response throws.
            if (mLoading_Dialog != null) mLoading_Dialog.dismiss();
        }

    }

    @Override
    public void onFailed(int what, Response<String> response) {
        try {
            // A failed request sends nothing to the handler; only the dialog is closed.
            if (mLoading_Dialog != null) mLoading_Dialog.dismiss();
        } catch (Exception e) {
            if (mLoading_Dialog != null) mLoading_Dialog.dismiss();
        }


    }

    @Override
    public void onFinish(int what) {
        try {
            // onFinish dismisses again after onSucceed or onFailed, so the dialog closes whichever
            // of those ran.
            if (mLoading_Dialog != null) mLoading_Dialog.dismiss();
        } catch (Exception e) {
            if (mLoading_Dialog != null) mLoading_Dialog.dismiss();
        }
    }

    private void getJsonObj(int what, Response<String> response) {
        try {
            Loger.i("myListener endCode===", what);
            String result = response.get();
            Loger.i("myListener result===", result);
            Message msg = new Message();
            msg.what = what;
            //解析HTTP_REQUEST后的result
            JSONObject jsonObj = new JSONObject(result);
            // A missing "result" counts as failure, and a missing "message" falls back to the
            // default text.
            boolean resultBool = jsonObj.optBoolean("result", false);
            String message = jsonObj.optString("message", "HTTP_REQUEST失败！");
            String json = null;
            if (resultBool) {
                // With no data or empty data, json stays null, but the Message is still sent with
                // result true.
                if (TextUtils.isEmpty(jsonObj.optString("data", null))) {
                    Loger.d(mCtx, message);
                } else {
                    String data = jsonObj.optString("data");
                    if (!TextUtils.isEmpty(jsonObj.optString("sign", null))) {
                        String response_sign = jsonObj.optString("sign");
                        String timestamp = jsonObj.optString("timestamp");

                        // E.g. data "abc", request sign "s1" and timestamp "100" give
                        // "abc&s1&100". MD5 is applied twice, and the result must equal the
                        // response sign exactly.
                        String sortStr = data + "&" + mRequest_sign + "&" + timestamp;
                        String md5_all = EncryptUtil.MD5Encrypt(EncryptUtil.MD5Encrypt(sortStr));
                        boolean isSignValid = response_sign.equals(md5_all);
                        Loger.i("mySign === ", response_sign + "\n" + md5_all);
                        Loger.i("mySign === ", isSignValid);
                        if (isSignValid) {
                            // Only data whose signature matches is Base64-decoded; on a mismatch
                            // json stays null while result is still true.
                            data = EncryptUtil.BASE64Decrypt(data);
                            Loger.info("myJson mySign === ", data);
                            json = data;
                        } else {
                            Loger.toast(mCtx, "sign验证不一致");
                            Loger.d(mCtx, "sign验证不一致");

                        }
                    } else {
                        // Unsigned data is passed on as is, without Base64 decoding.
                        json = data;
                    }
                }
                Loger.info("myJson Listener === ", json);
            } else {
                //错误情况统一处理
                int resultCode = jsonObj.optInt("code", 0);
                Intent intent;
                Loger.i("myListener resultCode === ", resultCode);
                // Codes 2007 and 3001 both start HomeAct; this listener neither clears stored
                // credentials nor finishes the current activity.
                switch (resultCode) {
                    case 2007:
                        intent = new Intent(mCtx, HomeAct.class);
                        mCtx.startActivity(intent);
                        break;
                    case 3001:
                        intent = new Intent(mCtx, HomeAct.class);
                        mCtx.startActivity(intent);
                        break;
                    default:
                        // Shows the server message to the user; the code itself goes only through
                        // Loger.
                        Toaster.makeTxt(message);
                        Loger.toast(mCtx, "code = " + resultCode);
                        break;
                }
            }

            // Built for success and failure alike; the handler tells them apart by the "result"
            // flag and reads the payload from "json".
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", resultBool);
            bundle.putString("message", message);
            bundle.putString("json", json);
            bundle.putInt("statusTag", mStatusTag);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        } catch (JSONException e) {
            Loger.d(mCtx, e.getMessage() + "\n" + e.getLocalizedMessage());
            Toaster.makeTxt(e.getMessage());
        }
    }
}
