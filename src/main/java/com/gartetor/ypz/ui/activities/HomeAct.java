/*
 * Shows the home layout with the title bar reading "登录", and reads no intent arguments.
 */
package com.gartetor.ypz.ui.activities;

import com.gartetor.ypz.R;
import com.gartetor.ypz.ui.base.BaseActivity;

public class HomeAct extends BaseActivity {

    @Override
    protected void inIt() {
    }

    @Override
    protected void findViews() {
        setContentView(R.layout.activity_home);
        setTitleBarTitle(HomeAct.this, "登录");
    }
}
