/*
 * Full-screen WebView built in code that loads the URL stored under load_url in the bundle extra
 * named data. The caller must supply both the bundle and the key.
 */
package com.eltevio.dgc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 打开 "data" 中 "load_url" 给出的网页
 */
public class MoreInfoWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getBundleExtra("data").getString("load_url"));
    }
}
