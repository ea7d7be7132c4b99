/*
 * Plays one video stream, taken from the launching intent's "url" extra, in a VideoView while
 * keeping the screen on, and shows a banner ad only for certain "id" values. onCreate reads both
 * extras and starts BackgroundAsyncTask. The task's worker step only parses the URL and publishes
 * it back to the UI thread, where onProgressUpdate attaches a MediaController, sets the URI and
 * registers listeners. A loading dialog stays up until the player is prepared or fails, and a
 * second dialog tracks buffering. Lifecycle callbacks pause and resume the video and release the
 * ad view.
 */
package com.jaltaren.crkthreeap.player;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.jaltaren.crkthreeap.R;

public class PlayerTwoFB extends AppCompatActivity {

    /**
     * Static, so the value is shared by every instance of this activity and replaced by each
     * onCreate; the same holds for ids.
     */
    private static String url;
    private RelativeLayout rootLayout;
    private static String ids;
    private AdView adView;


    VideoView video;
    MediaController media;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_player_three_fb);

        // Both extras must be present, because getExtras() and ids are used without null checks.
        url = getIntent().getExtras().getString("url");
        ids = getIntent().getExtras().getString("id");
        video = findViewById(R.id.video_view);

        // video must be assigned before this call, because onProgressUpdate reads it once the
        // parsed URI is published.
        new BackgroundAsyncTask().execute(url);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        FrameLayout adViewContainer = findViewById(R.id.adViewContainer);
        // Only an id of "7" or "only2fb" loads a 320x50 banner. Any other id hides the container
        // with INVISIBLE, which still keeps its space in the layout.
        if (ids.equals("7") || ids.equals("only2fb")){
            adView = new AdView(this, getString(R.string.fb_banner_ad_id), AdSize.BANNER_320_50);
            adViewContainer.addView(adView);
            adView.loadAd();
        }else{
            adViewContainer.setVisibility(View.INVISIBLE);
        }

    }

    public void onPause() {
        super.onPause();
        video.pause();

    }

    @Override
    public void onDestroy() {
        // adView stays null when no banner was created, so only an ad that was actually built is
        // destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        video.resume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The Uri progress type is how the parsed URI reaches onProgressUpdate, which runs on the UI
     * thread where the VideoView may be changed.
     */
    public class BackgroundAsyncTask extends AsyncTask<String, Uri, Void> {
        ProgressDialog dialog;
        ProgressDialog bufferDialog;
        Integer track = 0;

        @Override
        protected void onPreExecute() {
            // The loading dialog is closed by the prepared or error listener; because it is
            // cancelable, the user can also dismiss it earlier.
            dialog = new ProgressDialog(PlayerTwoFB.this);
            dialog.setMessage("\u09a1\u09c7\u099f\u09be \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7,\u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 ... ");
            dialog.setCancelable(true);
            dialog.show();

            // Built here but not shown; the info listener shows and hides it around buffering.
            bufferDialog = new ProgressDialog(PlayerTwoFB.this);
            bufferDialog.setMessage("Net Connection Is too Poor, Buffering  ... ");
            bufferDialog.setCancelable(true);



        }

        @Override
        protected void onProgressUpdate(Uri... values) {
            try {
                media = new MediaController(PlayerTwoFB.this);
                video.setMediaController(media);
                media.show(10000);
                video.setVideoURI(values[0]);

                video.requestFocus();
                // Playback starts only once preparation finishes, and that same moment ends the
                // loading dialog.
                video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {
                        video.start();
                        dialog.dismiss();

                    }
                });

                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own; the activity then closes.
                video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {

                        dialog.dismiss();
                        finish();

                        return true;
                    }
                });

                // VideoView.setOnInfoListener exists only from API 17, so on older devices the
                // buffering dialog never appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer arg0, int i, int i1) {
                            if (i == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                                bufferDialog.show();
                            }
                            if (i == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                                bufferDialog.dismiss();
                            }

                            return false;
                        }
                    });


                }



            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }


        }

        @Override
        protected Void doInBackground(String... params) {

            try {

                // This step only parses the string and does no network work; the Uri arrives as
                // values[0] in onProgressUpdate.
                publishProgress(Uri.parse(params[0]));



            } catch (Exception e) {
                e.printStackTrace();

            }
            return null;
        }

    }


}
