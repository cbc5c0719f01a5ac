/*
 * Shows a web page in an in-app WebView, with the title and URL passed through the launching
 * Intent by showme. doOnCreate closes the screen with a toast if the URL is empty. Otherwise it
 * configures the WebView, shows a loading panel and starts the load. The WebViewClient hides the
 * panel when a page finishes and keeps followed links in the same view.
 */
package com.ln.app.doctruyen.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ln.app.doctruyen.R;
import com.ln.common.ui.CustomWebChromeClient;

public class WebviewActivity extends AdsAppCompatActivity {
    private static final String PARAM_URL = "url";
    private static final String PARAM_TITLE = "title";

    private WebView webView;

    private String mUrl;
    private View mViewLoaging;

    /**
     * The extras keys here must match those read in doOnCreate.
     */
    public static void showme(Activity from, String title, String url){
        Intent intent = new Intent(from, WebviewActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_TITLE, title);
        from.startActivity(intent);
    }

    @Override
    protected int contentViewResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected int toolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);

        showBackbutton();

        Intent intent = getIntent();
        mUrl = intent.getStringExtra(PARAM_URL);
        setTitlePage(intent.getStringExtra(PARAM_TITLE));

        // The return after finish stops the view lookups and the load from running on a closing
        // screen.
        if (TextUtils.isEmpty(mUrl)){
            showToastMessage("The link is invalid!!!");
            finish();
            return;
        }

        // Both views must be found before initWebView and showLoading, which use them.
        mViewLoaging = findViewById(R.id.loadingPanel);
        webView = findViewById(R.id.webView);

        initWebView();

        // The panel stays visible until onPageFinished hides it.
        showLoading();
        webView.loadUrl(mUrl);
    }

    private void showLoading(){
        mViewLoaging.setVisibility(View.VISIBLE);
    }

    private void hideLoading(){
        mViewLoaging.setVisibility(View.GONE);
    }

    private void initWebView(){
        webView.setWebChromeClient(new CustomWebChromeClient(this));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHapticFeedbackEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On an error, the menu is rebuilt instead of the loading panel being hidden here.
                invalidateOptionsMenu();
            }

            // Keep navigation inside this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true means the WebView itself handles every
                // link, rather than the system handling the navigation.
                webView.loadUrl(url);
                return true;
            }

            public void onSelectionStart(WebView view){
            }

        });
    }
}
