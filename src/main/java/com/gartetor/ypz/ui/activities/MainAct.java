/*
 * Shows the main layout titled "首页", and finishes itself when it is started with, or later handed,
 * an intent whose "exit" extra is true.
 */
package com.gartetor.ypz.ui.activities;

import android.content.Intent;

import com.gartetor.ypz.R;
import com.gartetor.ypz.ui.base.BaseActivity;

/**
 * 主界面；带 "exit" 为true 时关闭（singleTask，其上的界面已被清除）
 */
public class MainAct extends BaseActivity {

    @Override
    protected void inIt() {
        exitIfAsked(getIntent());
    }

    @Override
    protected void findViews() {
        setContentView(R.layout.activity_main);
        setTitleBarTitle(MainAct.this, "首页");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the latest delivery, so later
        // reads see the exit request.
        setIntent(intent);
        exitIfAsked(intent);
    }

    private void exitIfAsked(Intent intent) {
        if (intent.getBooleanExtra("exit", false)) {
            finish();
        }
    }
}
