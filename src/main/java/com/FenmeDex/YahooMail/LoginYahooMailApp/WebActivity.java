/*
 * Builds a WebView in code as the whole content view, takes the screen title from the title extra,
 * and loads the url extra with ourWebView as its client.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.FenmeDex.YahooMail.LoginYahooMailApp.module.ourWebView;

/**
 * Shows the page of a category (extras title and url); links open in the same WebView.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("title"));
        // The client is set before loadUrl, so the first load already goes through it.
        webView.setWebViewClient(new ourWebView());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
