/*
 * Base for the screens: onCreate calls inIt and then findViews. The title-bar helpers work only
 * after findViews has set a layout that contains the title view and a back view wired to navBack.
 */
package com.gartetor.ypz.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gartetor.ypz.R;

/**
 * 所有界面的基类：先inIt()读取参数，再findViews()加载布局
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inIt runs before any layout exists, so it must not look up views.
        inIt();
        findViews();
    }

    protected abstract void inIt();

    protected abstract void findViews();

    /**
     * 标题栏返回键（布局中 android:onClick="navBack"）
     */
    public void navBack(View view) {
        finish();
    }

    /**
     * 设置标题栏标题
     */
    public void setTitleBarTitle(Activity activity, String title) {
        ((TextView) activity.findViewById(R.id.titleBar_title_tv)).setText(title);
    }
}
