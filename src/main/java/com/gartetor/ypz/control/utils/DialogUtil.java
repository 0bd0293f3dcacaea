/*
 * Static factories that each build a new, not yet shown Dialog in the shared style_dialog style,
 * with a transparent window background. Each dialog ignores back presses and outside touches, so
 * it closes only through its own buttons or a dismiss() call by the caller. Where buttons are
 * wired, they dismiss the dialog and call backgroundAlpha with 1f to make the host window fully
 * opaque again. Setup errors are caught and shown as a toast, and the method returns whatever
 * dialog was built so far.
 */
package com.gartetor.ypz.control.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gartetor.ypz.R;
import com.gartetor.ypz.control.Loger;
import com.gartetor.ypz.ui.activities.SettingAct;

/**
 * Has no instance state; each call returns an independent Dialog, and the caller must show it.
 */
public class DialogUtil {

    /**
     * Shows msg in the loading layout's text view. No button is wired, so the caller must dismiss
     * the dialog when the work ends.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        Dialog mLoadDialog = null;
        if (mLoadDialog == null) {
            try {
                mLoadDialog = new Dialog(context, R.style.style_dialog);
                mLoadDialog.setCanceledOnTouchOutside(false);
                // With cancelable false, back presses cannot close the dialog, so it stays up
                // until code dismisses it.
                mLoadDialog.setCancelable(false);
                mLoadDialog.setContentView(R.layout.dialog_loading);
                // Clearing the window background lets the layout's own shape show instead of the
                // default dialog frame.
                mLoadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // findViewById only finds views after setContentView has inflated the layout, so
                // this step must come after it.
                TextView msgTv = mLoadDialog.findViewById(R.id.dialog_loadingmsg_tv);
                msgTv.setText(msg);
            } catch (Exception e) {
                Loger.toast(context, "加载Dialog 失败！");
            }
        }
        return mLoadDialog;
    }

    /**
     * Only inflates the error layout; no listeners are set, so closing it is the caller's job.
     */
    public static Dialog createErrorPWDialog(Context context) {
        Dialog errorPWDialog = null;
        if (errorPWDialog == null) {
            try {
                errorPWDialog = new Dialog(context, R.style.style_dialog);
                errorPWDialog.setCanceledOnTouchOutside(false);
                errorPWDialog.setCancelable(false);
                errorPWDialog.setContentView(R.layout.dialog_error_pw);
                errorPWDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            } catch (Exception e) {
                Loger.toast(context, "加载Dialog 失败！");
            }
        }
        return errorPWDialog;
    }

    /**
     * Same setup as createErrorPWDialog with the copy-success layout, and likewise has no wired
     * button.
     */
    public static Dialog createCopySuccessDialog(Context context) {
        Dialog copySuccessDialog = null;
        if (copySuccessDialog == null) {
            try {
                copySuccessDialog = new Dialog(context, R.style.style_dialog);
                copySuccessDialog.setCanceledOnTouchOutside(false);
                copySuccessDialog.setCancelable(false);
                copySuccessDialog.setContentView(R.layout.dialog_copy_success);
                copySuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            } catch (Exception e) {
                Loger.toast(context, "加载Dialog 失败！");
            }
        }
        return copySuccessDialog;
    }

    /**
     * 提示登录界面
     **/
    public static Dialog createLoginTipDialog(final Activity context, String msg) {
        // Requires an Activity rather than a Context, because the button handlers pass it to
        // backgroundAlpha.
        Dialog mLoginDialog = null;
        if (mLoginDialog == null) {
            try {
                mLoginDialog = new Dialog(context, R.style.style_dialog);
                mLoginDialog.setCanceledOnTouchOutside(false);
                mLoginDialog.setCancelable(false);
                mLoginDialog.setContentView(R.layout.dialog_login_tips);
                mLoginDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView msgTv = mLoginDialog.findViewById(R.id.dialog_login_msg_tv);
                msgTv.setText(msg);
                TextView finishBtn = mLoginDialog.findViewById(R.id.dialog_login_finish_btn);
                TextView toLoginBtn = mLoginDialog.findViewById(R.id.dialog_login_toLogin_btn);
                // The anonymous listeners can only capture a final or effectively final local, and
                // mLoginDialog is reassigned above, so a final copy is taken.
                final Dialog finalMLoginDialog = mLoginDialog;
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalMLoginDialog.dismiss();
                        backgroundAlpha(context, 1f);
                    }
                });
                // Does the same as the finish button here: dismisses the dialog and restores full
                // opacity.
                toLoginBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalMLoginDialog.dismiss();
                        backgroundAlpha(context, 1f);
                    }
                });
            } catch (Exception e) {
                Loger.toast(context, "加载Dialog 失败！");
            }
        }
        return mLoginDialog;
    }

    /**
     * msg does two jobs: it is the text shown in the dialog and the number passed to the dialer.
     */
    public static Dialog createPhoneTipDialog(final Activity context, final String msg) {
        Dialog phoneDialog = null;
        if (phoneDialog == null) {
            try {
                phoneDialog = new Dialog(context, R.style.style_dialog);
                phoneDialog.setCanceledOnTouchOutside(false);
                phoneDialog.setCancelable(false);
                phoneDialog.setContentView(R.layout.dialog_call_phone_tips);
                phoneDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView msgTv = phoneDialog.findViewById(R.id.dialog_phone_number_tv);
                msgTv.setText(msg);
                TextView finishBtn = phoneDialog.findViewById(R.id.dialog_phone_shut_btn);
                TextView callBtn = phoneDialog.findViewById(R.id.dialog_phone_call_btn);
                final Dialog finalPhoneDialog = phoneDialog;
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalPhoneDialog.dismiss();
                        backgroundAlpha(context, 1f);
                    }
                });
                callBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalPhoneDialog.dismiss();
                        backgroundAlpha(context, 1f);
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. For msg "10086" the URI is "tel:10086".
                        Intent intentNumber = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + msg));
                        // Starts the dialer in a new task instead of on the current activity's
                        // stack.
                        intentNumber.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentNumber);
                    }
                });
            } catch (Exception e) {
                Loger.toast(context, "加载Dialog 失败！");
            }
        }
        return phoneDialog;
    }

    /**
     * The single confirm button only dismisses the dialog and restores opacity.
     */
    public static Dialog createPayStatusTipDialog(final Activity context) {
        Dialog payStatusDlg = null;
        if (payStatusDlg == null) {
            try {
                payStatusDlg = new Dialog(context, R.style.style_dialog);
                payStatusDlg.setCanceledOnTouchOutside(false);
                payStatusDlg.setCancelable(false);
                payStatusDlg.setContentView(R.layout.dlg_pay_status_tip);
                payStatusDlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                final Dialog finalPayStatusDlg = payStatusDlg;
                payStatusDlg.findViewById(R.id.dlg_pay_status_inSure_btn).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finalPayStatusDlg.dismiss();
                        backgroundAlpha(context, 1f);
                    }
                });
            } catch (Exception e) {
                Loger.toast(context, "加载Dialog 失败！");
            }
        }
        return payStatusDlg;
    }

    /**
     * 提示补全邮箱Dlg
     **/
    public static Dialog createAddEMailTipDialog(final Activity context) {
        // The two buttons lead to different places: cancel closes the host activity, and confirm
        // opens SettingAct.
        Dialog addEmailDlg = null;
        if (addEmailDlg == null) {
            try {
                addEmailDlg = new Dialog(context, R.style.style_dialog);
                addEmailDlg.setCanceledOnTouchOutside(false);
                addEmailDlg.setCancelable(false);
                addEmailDlg.setContentView(R.layout.dlg_add_email_tip);
                addEmailDlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                final Dialog finalAddEmailDlg = addEmailDlg;
                addEmailDlg.findViewById(R.id.dlg_add_email_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalAddEmailDlg.dismiss();
                        backgroundAlpha(context, 1f);
                        // Finishes the host activity after the dialog closes, so declining leaves
                        // the screen that asked.
                        context.finish();
                    }
                });

                addEmailDlg.findViewById(R.id.dlg_add_email_inSure_btn).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Starts SettingAct before dismissing, and the host activity stays on the
                        // back stack.
                        context.startActivity(new Intent(context, SettingAct.class));
                        finalAddEmailDlg.dismiss();
                        backgroundAlpha(context, 1f);
                    }
                });
            } catch (Exception e) {
                Loger.toast(context, "加载Dialog 失败！");
            }
        }
        return addEmailDlg;
    }

    /**
     * 背景透明度
     **/
    public static void backgroundAlpha(Activity context, float alpha) {
        // Reads the host window's current attributes, changes alpha, then writes them back with
        // setAttributes, since changing the object alone does not update the window.
        WindowManager.LayoutParams lp = context
                .getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
        // Adds FLAG_DIM_BEHIND on every call, including calls with alpha 1f; this method never
        // clears it.
        context.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
