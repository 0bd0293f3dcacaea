/*
 * Shows a web page in a WebView, taking its address from the intent extra "ImgPath" and sending an
 * auth cookie built from the stored auth id. setWebView reads both mUrl and mMyCookie, so inIt
 * must run before findViews. Links tapped in the page load in the same WebView, and the cookie is
 * set again only for links on the starting host. Pull-to-refresh reloads the starting address
 * after one second, and the button closes the screen with a slide-down animation.
 */
package com.gartetor.ypz.ui.activities;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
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

/**
 * WebView 中的图片
 */
public class ClauseImgAct extends BaseActivity implements View.OnClickListener {

    private WebView mWebView;
    /**
     * This default is overwritten in inIt by the extra, which is null when the extra is missing.
     */
    private String mUrl = "http://ypz.example/m/customer/index";
    private String mMyCookie;                                       // 自定义Cookie
    private SwipeRefreshLayout mRefreshLayout;

    @Override
    protected void inIt() {
        mUrl = getIntent().getStringExtra("ImgPath");

        // 设置Cookie
        String authId = SPFUtil.getInstance(this).getAuthId();
        // A null auth id is appended by StringBuilder as the text "null", giving a cookie of the
        // form KEY=null.
        createCookie(authId);
        Loger.i("myUrl === ", mUrl);
    }

    @Override
    protected void findViews() {
        setContentView(R.layout.activity_clause_img);

        mWebView = findViewById(R.id.clause_img_webView);
        findViewById(R.id.clause_img_btn).setOnClickListener(this);
        mRefreshLayout = findViewById(R.id.ClauseImgAct_refreshLayout);
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 刷新事件
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms, then reloads mUrl, which is the starting page rather than the
                // page currently shown, and stops the spinner.
                mRefreshLayout.postDelayed(new Runnable() {
                    public void run() {
                        mWebView.loadUrl(mUrl);
                        // 结束刷新动画
                        mRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        setViews();
    }

    private void setViews() {
        setWebView(mWebView);
    }


    /**
     * Builds a single name=value pair from Constants.COOKIE_KEY; for example, an authId of "abc"
     * gives KEY=abc.
     */
    private void createCookie(String authId) {
        StringBuilder authBuilder = new StringBuilder();
        authBuilder.append(Constants.COOKIE_KEY);
        authBuilder.append("=");
        authBuilder.append(authId);

        mMyCookie = authBuilder.toString();
    }

    private void setWebView(final WebView webview) {

        assert webview != null;
        final WebSettings settings = webview.getSettings();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Blocks http subresources on https pages; the setting exists only on API 21 and
            // later, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Loger.i("myWebUrl 页面内加载 === ", url);
                // The auth cookie is set only for URLs whose host matches the starting host, so it
                // is not handed to other domains.
                if (isSameHost(url, mUrl)) {
                    syncCookie(url, mMyCookie);
                }
                //通过到自己的地址 如果不添加下面这句，
                //就会调用系统的浏览器打开
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            // https证书无效时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load; there is no path that proceeds.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        Loger.i("myWebUrl 首次加载 === ", mUrl);
        // Setting the cookie before the first loadUrl lets the initial request carry it.
        syncCookie(mUrl, mMyCookie);
        mWebView.loadUrl(mUrl);
    }

    /**
     * Returns false when either argument is null or url has no host, such as about:blank;
     * otherwise the two hosts are compared ignoring case.
     */
    private static boolean isSameHost(String url, String baseUrl) {
        if (url == null || baseUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(baseUrl).getHost());
    }

    //同步一下cookie
    public static boolean syncCookie(String url, String cookie) {
        // Before API 21, CookieSyncManager must be created before CookieManager is used. The
        // return value only reports whether any cookie exists for url afterwards, and the callers
        // in this file ignore it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(MyApp.AppContext);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        String newCookie = cookieManager.getCookie(url);
        return TextUtils.isEmpty(newCookie) ? false : true;
    }

    @Override
    public void onClick(View v) {
        // overridePendingTransition must follow finish directly: no enter animation, and this
        // screen leaves with a slide from top to bottom.
        super.finish();
        this.overridePendingTransition(0, R.anim.slide_top_2_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the WebView's resources; mWebView must not be used after this point.
        mWebView.destroy();
        finish();
    }

}
