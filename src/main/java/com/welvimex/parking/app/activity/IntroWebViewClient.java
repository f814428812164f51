/*
 * Keeps link navigation inside this WebView: each URL is loaded in the same view, and returning
 * true marks it as handled.
 */
package com.welvimex.parking.app.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class IntroWebViewClient extends WebViewClient {
    final IntroActivity activity;

    IntroWebViewClient(IntroActivity act) {
        activity = act;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
