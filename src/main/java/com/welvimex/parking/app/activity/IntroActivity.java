/*
 * Shows the app's introduction. The page's HTML comes from a string resource and loads into a web
 * view whose client is IntroWebViewClient.
 */
package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welvimex.parking.app.R;

/**
 * The app's introduction, shown in a web view.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ((TextView) findViewById(R.id.tv_title)).setText("功能介绍");
        WebView webView = (WebView) findViewById(R.id.wv_intro);
        webView.setWebViewClient(new IntroWebViewClient(this));
        // With a null base URL, relative links in the HTML have no base to resolve against.
        webView.loadDataWithBaseURL(null, getString(R.string.intro_html), "text/html", "utf-8", null);
    }

    /**
     * Called from the layout's click handler and closes the screen.
     */
    public void back(View view) {
        finish();
    }
}
