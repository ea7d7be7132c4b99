package com.jaltaren.crkthreeap.Activity;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.jaltaren.crkthreeap.R;

/**
 * Downloads the "url" extra with the DownloadManager when "download_on_open" is true, saving it
 * under the file name that ends the URL, and shows that name.
 */
public class Dwnlingfile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        Bundle extras = getIntent().getExtras();
        // Nothing is downloaded and the name stays blank unless the opener sets "download_on_open"
        // to true.
        if (extras.getBoolean("download_on_open")) {
            Uri uri = Uri.parse(extras.getString("url"));
            // The last path segment names both the notification and the saved file, e.g.
            // ".../files/a.mp3" is saved as Downloads/a.mp3.
            String fileName = uri.getLastPathSegment();
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            ((TextView) findViewById(R.id.file_name)).setText(fileName);
        }
    }
}
