/*
 * Checks the start screen against the data file: both tab titles, the latest cards from the
 * highest id down, and which thumbnail addresses are fetched. It then checks that a pull to
 * refresh shows edited data, and that after rotation with the server stopped a tap still opens the
 * card shown.
 */
package com.jaltaren.crkthreeap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jaltaren.crkthreeap.host.AppHost;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StartTest extends AppTestBase {

    @Test
    public void startShowsBothTabsAndTheLatestCardsFromTheData() throws Exception {
        start();
        assertEquals(Arrays.asList("Latest", "Category"), AppHost.tabTitles(activity));
        List<String> expected = new ArrayList<>();
        JsonArray videos = new JsonParser().parse(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonArray();
        // The expected order walks ids from the count down to 1 and takes the video with each id,
        // so the ids must run from 1 to N. For example, three videos with ids 1, 2, 3 give the
        // order 3, 2, 1.
        for (int id = videos.size(); id > 0; id--) {
            for (JsonElement video : videos) {
                JsonObject v = video.getAsJsonObject();
                if (v.get("id").getAsInt() == id) {
                    expected.add(v.get("video_title").getAsString() + " | " + v.get("category_name").getAsString());
                }
            }
        }
        assertEquals(expected, AppHost.cards(latest()));

        // thumbnails: a "youtube" card from its video id, a "tube" card from its url, others
        // from the upload folder, and "7" (whose thumbnail is empty) from the bundled icon
        String upload = "http://media-host.example/logicmaster/banglatvapplication/newgtvapp/your_videos_channel/upload/";
        List<String> wanted = Arrays.asList("http://img.youtube.com/vi/ScMzIvxBSi4/hqdefault.jpg",
                "http://img.youtube.com/vi/dQw4w9WgXcQ/hqdefault.jpg", upload + "news.jpg");
        // Waits until the three thumbnail addresses have all been requested from the server.
        AppHost.idleUntil(() -> server.requests.containsAll(wanted));
        // The bare upload folder was never asked for, so the empty thumbnail did not become an
        // address.
        assertFalse(server.requests.contains(upload));
    }

    @Test
    public void pullToRefreshShowsChangedData() throws Exception {
        start();
        RecyclerView grid = latest();
        String json = new String(Files.readAllBytes(data), StandardCharsets.UTF_8);
        // Rewrites the data so that the next answer carries the new title.
        Files.write(data, json.replace("Press Conference", "Final Whistle").getBytes(StandardCharsets.UTF_8));

        // what a finished pull calls: the listener that the fragment set on its layout
        SwipeRefreshLayout layout = (SwipeRefreshLayout) grid.getParent();
        // SwipeRefreshLayout has no public getter for its listener, so the private field is read
        // by reflection, and renaming that field breaks this test.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();

        AppHost.idleUntil(() -> !layout.isRefreshing());
        assertEquals("Final Whistle | Sports", AppHost.cards(latest()).get(0));
    }

    @Test
    public void aTapAfterRotationBeforeANewAnswerOpensTheCardShown() throws Exception {
        start();
        latest();
        // With the server stopped, the recreated screen can get no new answer, so the card tapped
        // is the one it already shows.
        server.stop();
        controller.recreate();
        activity = controller.get();
        tap(latest(), 0);
        assertEquals(".yt.YoutubePlay", started());
    }
}
