/*
 * Copies a URL, received in the intent extra "ArbitrationUrl", to the system clipboard when the
 * copy button is tapped. It then shows a success dialog and closes it two seconds later. inIt
 * prepares the clipboard service, the dialog and the URL, and onClick uses all three. showDialog
 * and closeDialog pair the dialog's visibility with window alpha 0.5 and 1.0, so the screen is
 * dimmed only while the dialog is up.
 */
package com.gartetor.ypz.ui.activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.gartetor.ypz.R;
import com.gartetor.ypz.control.utils.DialogUtil;
import com.gartetor.ypz.ui.base.BaseActivity;

/**
 * 仲裁申请
 */
public class ArbitrationAct extends BaseActivity implements View.OnClickListener {

    private Dialog mSuccessCopyDlg;
    private ClipboardManager mCm;
    private String urlStr;

    @Override
    protected void inIt() {
        mCm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mSuccessCopyDlg = DialogUtil.createCopySuccessDialog(this);
        // Null when the extra is absent, and the copy then puts that null into the clip.
        urlStr = getIntent().getStringExtra("ArbitrationUrl");
    }

    @Override
    public void navBack(View view) {
        super.navBack(view);
        ArbitrationAct.this.finish();
    }

    @Override
    protected void findViews() {
        setContentView(R.layout.activity_arbitration);
        setTitleBarTitle(ArbitrationAct.this, "仲裁申请");
        findViewById(R.id.arbitrationAct_copy_btn).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from staying attached to the window of a destroyed
        // activity.
        mSuccessCopyDlg.dismiss();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arbitrationAct_copy_btn:
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText("Label", urlStr);

                mCm.setPrimaryClip(clipData);
                showDialog(mSuccessCopyDlg);
                // 延时执行，自动关闭
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // 关闭对话框
                        closeDialog(mSuccessCopyDlg);
                    }
                }, 2000);

                break;
            default:
                break;
        }
    }

    /**
     * 显示对话框
     *
     * @param dlg
     */
    private void showDialog(Dialog dlg) {

        dlg.show();

        // 背景设为半透明
        backgroundAlpha(0.5f);
    }

    /**
     * 关闭对话框，并设置透明度
     *
     * @param dlg
     */
    private void closeDialog(Dialog dlg) {

        dlg.dismiss();
        // 设置透明度
        backgroundAlpha(1.0f);
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // alpha applies to this whole activity window, so 0.5 renders it half transparent behind
        // the dialog.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // everything behind this window will be dimmed.
        // 此方法用来设置浮动层，防止部分手机变暗无效
        getWindow().setAttributes(lp);
        // The flag is added on every call and is never cleared here, so it stays set after
        // closeDialog restores alpha 1.0.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
