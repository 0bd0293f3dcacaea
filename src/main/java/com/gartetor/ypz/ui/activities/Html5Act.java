/*
 * Opens the web page given in the intent extra "Url" in a WebView and sends an auth cookie built
 * from the stored auth id. setWebView reads mUrl and mMyCookie, so inIt must run before findViews.
 * In-page links stay inside the WebView, the title bar follows each loaded page's title, and the
 * back key steps through web history before leaving the screen.
 */
package com.gartetor.ypz.ui.activities;

import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gartetor.ypz.R;
import com.gartetor.ypz.application.MyApp;
import com.gartetor.ypz.control.Constants;
import com.gartetor.ypz.control.Loger;
import com.gartetor.ypz.control.utils.SPFUtil;
import com.gartetor.ypz.ui.base.BaseActivity;

public class Html5Act extends BaseActivity {

    private WebView mWebView;
    /**
     * Replaced in inIt by the extra, which becomes null when the extra is missing.
     */
    private String mUrl = "http://ypz.example/m/customer/index";
    private String mMyCookie;                                       //自定义Cookie

    @Override
    protected void inIt() {
        mUrl = this.getIntent().getStringExtra("Url");
        Loger.i("myWebUrl 获得Url === ", mUrl);

        // 设置Cookie
        String authId = SPFUtil.getInstance(Html5Act.this).getAuthId();
        createCookie(authId);
    }

    /**
     * Produces KEY=authId from Constants.COOKIE_KEY; a null authId becomes the text "null".
     */
    private void createCookie(String authId) {
        StringBuilder authBuilder = new StringBuilder();
        authBuilder.append(Constants.COOKIE_KEY);
        authBuilder.append("=");
        authBuilder.append(authId);

        mMyCookie = authBuilder.toString();
    }

    @Override
    public void navBack(View view) {
        super.navBack(view);
        Html5Act.this.finish();
    }

    @Override
    protected void findViews() {
        setContentView(R.layout.activity_html5);

        mWebView = findViewById(R.id.html5Act_webView);

        setViews();
    }

    private void setViews() {
        setWebView(mWebView);
    }

    private void setWebView(WebView webview) {

        assert webview != null;
        WebSettings settings = webview.getSettings();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        webview.setWebChromeClient(new WebChromeClient());
        // The cookie is set once, for mUrl only, before the first load; links followed later get
        // no extra cookie call here.
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Loger.i("myWebUrl 页面内加载 === ", url);

                //通过到自己的地址 如果不添加下面这句，
                //就会调用系统的浏览器打开
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            // https证书无效时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page is not shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 用网页标题作为标题栏标题
                String title = view.getTitle();
                // Runs after every finished load, including pages reached through links or goBack,
                // so the title tracks the current page.
                Html5Act.this.setTitleBarTitle(Html5Act.this, title);
            }
        });
        Loger.i("myWebUrl 首次加载 === ", mUrl);
        // Set before loadUrl so the first request carries the auth cookie.
        syncCookie(mUrl, mMyCookie);
        mWebView.loadUrl(mUrl);
    }




    //同步一下cookie
    public static boolean syncCookie(String url, String cookie) {
        // Before API 21, CookieSyncManager must exist before CookieManager is used; callers here
        // ignore the boolean result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(MyApp.AppContext);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        String newCookie = cookieManager.getCookie(url);
        return TextUtils.isEmpty(newCookie) ? false : true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 有网页历史时返回键回退网页
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            // Returning true consumes the key so the activity stays open. On the first page
            // canGoBack is false and the default back handling runs.
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; the WebView cannot be used after this.
        mWebView.destroy();
        finish();
    }
}
