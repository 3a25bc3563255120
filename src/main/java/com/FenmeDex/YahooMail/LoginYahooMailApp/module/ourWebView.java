/*
 * Keeps every link a WebView follows inside that same WebView, then reports the navigation
 * handled.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp.module;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ourWebView extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
