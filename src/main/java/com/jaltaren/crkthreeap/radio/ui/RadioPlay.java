/*
 * Radio screen that shows the station address, resolves it on a background AsyncTask, then plays
 * the resolved stream with MediaPlayer. The play button stays disabled until resolution has set
 * stream; after that it toggles between play and stop. A null player field means nothing is
 * playing. Each play creates a fresh MediaPlayer, and each stop releases it, including when the
 * screen is destroyed.
 */
package com.jaltaren.crkthreeap.radio.ui;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaltaren.crkthreeap.R;
import com.jaltaren.crkthreeap.radio.parser.ASXParser;
import com.jaltaren.crkthreeap.radio.parser.M3UParser;
import com.jaltaren.crkthreeap.radio.parser.PLSParser;

import java.io.IOException;
import java.util.List;

/**
 * Plays the radio station given as "url". A .m3u, .pls or .asx playlist is resolved off the main
 * thread and its first stream is played; any other url is the stream itself.
 */
public class RadioPlay extends AppCompatActivity {

    /**
     * Non-null exactly while a player is held; stop() needs it set, so every caller checks it
     * first.
     */
    private MediaPlayer player;
    private Button playButton;
    private String stream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);
        String url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.station)).setText(url);
        playButton = findViewById(R.id.play_stop);
        playButton.setEnabled(false);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player == null) {
                    play();
                } else {
                    stop();
                }
            }
        });
        new ResolveTask().execute(url);
    }

    static String resolve(String url) {
        String lower = url.toLowerCase();
        List<String> urls = null;
        if (lower.endsWith(".m3u")) {
            urls = new M3UParser().getRawUrl(url);
        } else if (lower.endsWith(".pls")) {
            urls = new PLSParser().getRawUrl(url);
        } else if (lower.endsWith(".asx")) {
            urls = new ASXParser().getRawUrl(url);
        }
        // The m3u and pls parsers add the playlist's own address after its entries, so a playlist
        // with no entries resolves to itself.
        return urls == null || urls.isEmpty() ? url : urls.get(0);
    }

    private void play() {
        player = new MediaPlayer();
        try {
            player.setDataSource(stream);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Preparation is asynchronous and start() comes from the prepared callback. The button
            // shows stop at once, so a second press can release a player that is still preparing.
            player.prepareAsync();
            playButton.setText(R.string.radio_stop);
        } catch (IOException e) {
            // A failed setDataSource releases the half-built player and resets the button text.
            stop();
        }
    }

    private void stop() {
        player.release();
        player = null;
        playButton.setText(R.string.radio_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the screen closes while playing.
        if (player != null) {
            stop();
        }
    }

    private class ResolveTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // Runs off the main thread because the parsers fetch the playlist over the network.
            return resolve(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            stream = result;
            playButton.setEnabled(true);
            // a screen closed while the playlist resolved starts no player that nothing releases
            if (!isFinishing()) {
                play();
            }
        }
    }
}
