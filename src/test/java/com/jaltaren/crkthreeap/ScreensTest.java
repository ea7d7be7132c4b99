/*
 * Opens each screen as a tap would, with an intent carrying its caller's extras, and checks its
 * one job: play a stream, hand off a video id, load a page, queue a download, show a notice, or
 * handle the rate and block actions of Utility.intentionLoader. open builds and runs a screen from
 * key and value pairs, and onlyResolvable narrows which intents find an app so that a screen's
 * fallback path runs.
 */
package com.jaltaren.crkthreeap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.facebook.ads.AdView;
import com.jaltaren.crkthreeap.Activity.Dwnlingfile;
import com.jaltaren.crkthreeap.Activity.FrameScreen;
import com.jaltaren.crkthreeap.Activity.MessageDetails;
import com.jaltaren.crkthreeap.Util.Utility;
import com.jaltaren.crkthreeap.host.AppHost;
import com.jaltaren.crkthreeap.player.NoPlayerActivity;
import com.jaltaren.crkthreeap.web.WebviewActivity;
import com.jaltaren.crkthreeap.yt.YoutubePlay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each screen that a tap opens does its own job with what its caller passes. */
public class ScreensTest extends AppTestBase {

    /**
     * Extras come as key and value pairs, so open(X, "url", "vid") puts url=vid, and an odd count
     * throws at extras[i + 1]. setup() takes the screen through create, start and resume before it
     * is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** With activities checked, only intents for this address find an app. */
    private static void onlyResolvable(String address) {
        // The package and class names need only be present for the entry to match, and nothing
        // here reads them.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), info);
        // With checks on, an intent that no entry resolves throws ActivityNotFoundException
        // instead of being recorded as started, and this holds for the rest of that test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void playersPlayTheUrlWithTheBannerOnlyForSevenOrOnly2fb() throws Exception {
        // Each case is an id and the banner visibility it expects, where "0" is View.VISIBLE and
        // "4" is View.INVISIBLE. So ids "7" and "only2fb" must show a banner holding an AdView,
        // and "4" must hide it with no AdView.
        String[][] cases = {{"7", "0"}, {"only2fb", "0"}, {"4", "4"}};
        for (String[] c : cases) {
            Activity player = open(NoPlayerActivity.class, "url", "http://stream-main.example/live/a.m3u8", "id", c[0]);
            VideoView video = player.findViewById(R.id.video_view);
            // The video URI is set after the screen starts, so the main looper runs until it
            // appears.
            AppHost.idleUntil(() -> shadowOf(video).getVideoURIString() != null);
            assertEquals("http://stream-main.example/live/a.m3u8", shadowOf(video).getVideoURIString());
            View banner = player.findViewById(R.id.adViewContainer);
            assertEquals(c[0], Integer.parseInt(c[1]), banner.getVisibility());
            assertEquals(c[0], c[1].equals("0"), ((android.view.ViewGroup) banner).getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void youtubePlayHandsTheIdToTheAppOrElseTheWatchPageAndCloses() {
        Activity play = open(YoutubePlay.class, "url", "vid");
        // No check is on yet, so the app-scheme intent built from the id is recorded as started,
        // and the screen finishes right after.
        assertEquals("vnd.youtube:vid", started());
        assertTrue(play.isFinishing());
        // Now only the watch page resolves, so the vnd.youtube intent fails and the screen must
        // fall back to the page built from the same id.
        onlyResolvable("https://www.youtube.com/watch?v=vid");
        open(YoutubePlay.class, "url", "vid");
        assertEquals("https://www.youtube.com/watch?v=vid", started());
    }

    @Test
    public void frameAndWebScreensLoadTheirAddresses() {
        // FrameScreen turns the id in "url" into the embed address, whereas WebviewActivity loads
        // its extra unchanged.
        WebView frame = (WebView) open(FrameScreen.class, "url", "vid").findViewById(R.id.web_view);
        assertEquals("https://www.youtube.com/embed/vid", shadowOf(frame).getLastLoadedUrl());
        WebView web = (WebView) open(WebviewActivity.class, WebviewActivity.URL, "http://media-host.example/a.html").findViewById(R.id.web_view);
        assertEquals("http://media-host.example/a.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void downloadHandsTheUrlToTheDownloadManager() {
        start();
        // The "42" after "download" reaches the started intent as the int extra "type", so it is
        // parsed from the string. That intent then starts Dwnlingfile directly.
        Utility.intentionLoader(activity, "one", "server", "http://media-host.example/files/concert.mp4", "", "download", "42", "");
        Intent intent = nextStarted();
        assertEquals(42, intent.getIntExtra("type", 0));
        Activity download = Robolectric.buildActivity(Dwnlingfile.class, intent).setup().get();
        DownloadManager manager = (DownloadManager) download.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request at count minus one is the newest one queued.
        DownloadManager.Request request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
        assertEquals("http://media-host.example/files/concert.mp4", shadowOf(request).getUri().toString());
        assertEquals("concert.mp4", ((TextView) download.findViewById(R.id.file_name)).getText().toString());
    }

    @Test
    public void messageDetailsShowsTheNotice() {
        Activity notice = open(MessageDetails.class, "title", "Notice", "message", "Friday");
        assertEquals("Notice", ((TextView) notice.findViewById(R.id.message_title)).getText().toString());
        assertEquals("Friday", ((TextView) notice.findViewById(R.id.message_text)).getText().toString());
    }

    @Test
    public void rateFallsBackToTheWebPageAndBlockShowsLinkError() {
        start();
        // Only the store's web page resolves, so "rate" with the package "other.app" must end on
        // that page built from the package.
        onlyResolvable("http://play.google.com/store/apps/details?id=other.app");
        Utility.intentionLoader(activity, "two", "server", "other.app", "", "rate", "", "");
        assertEquals("http://play.google.com/store/apps/details?id=other.app", started());
        // "block" needs no URL and answers with an alert dialog, whose title and text are checked.
        Utility.intentionLoader(activity, "two", "server", "", "", "block", "", "");
        assertEquals("Link Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("This link you are trying to play will not work at this moment. we will fix it very soon", dialogText());
    }
}
