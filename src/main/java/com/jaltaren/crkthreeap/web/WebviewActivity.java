/*
 * Screen whose WebView loads the address passed in the extra keyed by URL, using the WebView's
 * default settings.
 */
package com.jaltaren.crkthreeap.web;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.jaltaren.crkthreeap.R;

/**
 * Loads the address given under URL in a WebView.
 */
public class WebviewActivity extends AppCompatActivity {

    /**
     * Extra key that callers must use; its value is the address that gets loaded.
     */
    public static final String URL = "webview_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra(URL));
    }
}
