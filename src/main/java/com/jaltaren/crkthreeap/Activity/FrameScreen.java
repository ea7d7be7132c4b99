package com.jaltaren.crkthreeap.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.jaltaren.crkthreeap.R;

/**
 * Shows the YouTube video whose id comes as "url" in an embedded frame.
 */
public class FrameScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.web_view);
        // The embed page plays through script, so JavaScript must be on for the frame to play.
        webView.getSettings().setJavaScriptEnabled(true);
        // "url" holds a bare video id, e.g. "abc" loads the embed page for abc.
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("url"));
    }
}
