/*
 * Shows a web page in a WebView, with the title and URL taken from the launching intent's "title"
 * and "url" extras. A loading dialog shows before the load and hides on each finished page. Links
 * inside the page open in the same WebView, and the title bar's back action closes the activity.
 */
package com.pelletro.stopwatchscore;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brabevel.yyviewsdklibrary.LoadingDialog;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class WebViewActivity extends AppCompatActivity {

    private String mUrl;
    TitleBarView mIdTitleBar;
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        String mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        // initView must run first, because the title bar and WebView fields are used right after
        // it.
        initView();
        mIdTitleBar.setTitle(mTitle);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View tv) {
                finish();
            }

            @Override
            public void onMenuClick(View tv) {

            }

            @Override
            public void onTitleClick(View tv) {

            }
        });
        LoadingDialog.show(this, LoadingDialog.DialogType.CENTER, true, "加载中");
        mWebView.getSettings().setJavaScriptEnabled(true);//    支持JavaScript
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Loading each clicked URL here and returning true keeps navigation inside this
                // WebView instead of passing it to another app.
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs for every finished page load, including pages reached by clicked links.
                LoadingDialog.hidden();
            }
        });
        mWebView.loadUrl(mUrl);
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mWebView = findViewById(R.id.webView);
    }
}
