/*
 * Shows the settings layout with the title bar reading "设置", and reads no intent arguments.
 */
package com.gartetor.ypz.ui.activities;

import com.gartetor.ypz.R;
import com.gartetor.ypz.ui.base.BaseActivity;

public class SettingAct extends BaseActivity {

    @Override
    protected void inIt() {
    }

    @Override
    protected void findViews() {
        setContentView(R.layout.activity_setting);
        setTitleBarTitle(SettingAct.this, "设置");
    }
}
