package com.jaltaren.crkthreeap.yt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Plays the YouTube video whose id comes as "url" in the YouTube app, or where no app takes it on
 * the watch page, then closes.
 */
public class YoutubePlay extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("url");
        try {
            // The vnd.youtube scheme is handled by the YouTube app. With no app for it,
            // startActivity throws and the watch page opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + id)));
        }
        // This screen has no layout, so it finishes at once and back returns to the list.
        finish();
    }
}
