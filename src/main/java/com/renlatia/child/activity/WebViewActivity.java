/*
 * Opens the URL passed as the "url" extra in a WebView; startWebviewActivity builds that intent.
 */
package com.renlatia.child.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;

/**
 * Shows the page of extra "url".
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Every caller passes flag false, and nothing tells what true would change, so it changes nothing.
     */
    public static void startWebviewActivity(Context ctx, String url, boolean flag) {
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("url", url);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The intent carries only the URL, so any caller that starts this activity directly must
        // put the same extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_web_view;
    }
}
