package com.gartetor.ypz.control.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.gartetor.ypz.control.Loger;
import com.gartetor.ypz.control.Toaster;
import com.gartetor.ypz.control.utils.DialogUtil;
import com.gartetor.ypz.control.utils.EncryptUtil;
import com.gartetor.ypz.control.utils.SPFUtil;
import com.gartetor.ypz.ui.activities.MainAct;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http请求回调Listener类
 */
public class HttpListener implements OnResponseListener<String> {

    private Activity mCtx;
    private int mShowTag = 0;
    private Handler mHandler;

    private Dialog mLoading_Dialog;

    private String mRequest_sign;

    public HttpListener(Activity ctx, String request_sign, Handler handler, int showTag) {
        mCtx = ctx;
        mRequest_sign = request_sign;
        mHandler = handler;
        mShowTag = showTag;
        switch (showTag) {
            case 1:
                mLoading_Dialog = DialogUtil.createLoadingDialog(ctx, "正在加载中...");
                break;
            case 2:
                mLoading_Dialog = DialogUtil.createLoadingDialog(ctx, "正在更新中...");
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart(int what) {
        try {
            if (mShowTag != 0) mLoading_Dialog.show();
        } catch (Exception e) {
        }

    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        try {
            Loger.i("myListener startCode===", what);
            switch (what) {
                case 0:
                    getJsonObj(0, response);
                    break;
                case 1:
                    getJsonObj(1, response);
                    break;
                case 2:
                    getJsonObj(2, response);
                    break;
                case 3:
                    getJsonObj(3, response);
                    break;
                case 4:
                    getJsonObj(4, response);
                    break;
                case 5:
                    getJsonObj(5, response);
                    break;
                case 6:
                    getJsonObj(6, response);
                    break;
                case 7:
                    getJsonObj(7, response);
                    break;
                case 8:
                    getJsonObj(8, response);
                    break;
                case 9:
                    getJsonObj(9, response);
                    break;
                case 10:
                    getJsonObj(10, response);
                    break;
                case 11:
                    getJsonObj(11, response);
                    break;
                case 12:
                    getJsonObj(12, response);
                    break;
                case 13:
                    getJsonObj(13, response);
                    break;
                case 14:
                    getJsonObj(14, response);
                    break;
                case 15:
                    getJsonObj(15, response);
                    break;
                case 16:
                    getJsonObj(16, response);
                    break;
                case 17:
                    getJsonObj(17, response);
                    break;
                case 18:
                    getJsonObj(18, response);
                    break;
                case 19:
                    getJsonObj(19, response);
                    break;
                case 20:
                    getJsonObj(20, response);
                    break;
                case 21:
                    getJsonObj(21, response);
                    break;
                case 22:
                    getJsonObj(22, response);
                    break;
                case 23:
                    getJsonObj(23, response);
                    break;
                case 24:
                    getJsonObj(24, response);
                    break;
                default:
                    break;
            }
            if (mLoading_Dialog != null) mLoading_Dialog.dismiss();
        } catch (Exception e) {
            if (mLoading_Dialog != null) mLoading_Dialog.dismiss();
        }

    }

    @Override
    public void onFailed(int what, Response<String> response) {
        try {
            if (mLoading_Dialog != null) mLoading_Dialog.dismiss();
        } catch (Exception e) {
            if (mLoading_Dialog != null) mLoading_Dialog.dismiss();
        }


    }

    @Override
    public void onFinish(int what) {
        try {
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
            boolean resultBool = jsonObj.optBoolean("result", false);
            String message = jsonObj.optString("message", "HTTP_REQUEST失败！");
            String json = null;
            if (resultBool) {
                if (TextUtils.isEmpty(jsonObj.optString("data", null))) {
                    Loger.d(mCtx, message);
                } else {
                    String data = jsonObj.optString("data");
                    if (!TextUtils.isEmpty(jsonObj.optString("sign", null))) {
                        String response_sign = jsonObj.optString("sign");
                        String timestamp = jsonObj.optString("timestamp");

                        String sortStr = data + "&" + mRequest_sign + "&" + timestamp;
                        String md5_all = EncryptUtil.MD5Encrypt(EncryptUtil.MD5Encrypt(sortStr));
                        boolean nowBool = response_sign.equals(md5_all);
                        Loger.i("mySign === ", response_sign + "\n" + md5_all);
                        Loger.i("mySign === ", nowBool);
                        if (nowBool) {
                            data = EncryptUtil.BASE64Decrypt(data);
                            Loger.info("myJson mySign === ", data);
                            json = data;
                        } else {
                            Loger.toast(mCtx, "sign验证不一致");
                            Loger.d(mCtx, "sign验证不一致");

                        }
                    } else {
                        json = data;
                    }
                }
                Loger.info("myJson Listener === ", json);
            } else {
                //错误情况统一处理
                int resultCode = jsonObj.optInt("code", 0);
                Intent intent;
                Loger.i("myListener resultCode === ", resultCode);
                switch (resultCode) {
                    case 2007:
                        SPFUtil.getInstance(mCtx).setAuthId(null);
                        intent = new Intent(mCtx, MainAct.class);
                        intent.putExtra("exit", true);
                        mCtx.startActivity(intent);
                        mCtx.finish();
                        break;
                    case 3001:
                        SPFUtil.getInstance(mCtx).setAuthId(null);
                        intent = new Intent(mCtx, MainAct.class);
                        intent.putExtra("exit", true);
                        mCtx.startActivity(intent);
                        mCtx.finish();
                        break;
                    default:
                        Toaster.makeTxt(message);
                        Loger.toast(mCtx, "code = " + resultCode);
                        break;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("result", resultBool);
            bundle.putString("message", message);
            bundle.putString("json", json);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        } catch (JSONException e) {
            Loger.d(mCtx, e.getMessage() + "\n" + e.getLocalizedMessage());
            Toaster.makeTxt(e.getMessage());
        }
    }
}
