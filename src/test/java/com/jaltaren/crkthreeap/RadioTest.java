/*
 * Exercises the three playlist parsers against bodies served from this machine. It also plays a
 * .pls station end to end through intentionLoader and RadioPlay.
 */
package com.jaltaren.crkthreeap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.jaltaren.crkthreeap.Util.Utility;
import com.jaltaren.crkthreeap.host.AppHost;
import com.jaltaren.crkthreeap.radio.parser.ASXParser;
import com.jaltaren.crkthreeap.radio.parser.M3UParser;
import com.jaltaren.crkthreeap.radio.parser.PLSParser;
import com.jaltaren.crkthreeap.radio.ui.RadioPlay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

public class RadioTest extends AppTestBase {

    @Test
    public void asxKeepsOnlyWellFormedRefHrefs() throws Exception {
        // The title's URL is ignored, and the third ref, whose quote never closes, is dropped.
        String url = serve("<asx>\n<title>http://not/a/ref</title>\n<ref href=\"http://s/1\"/>\n"
                + "  <ref href=\"http://s/2\" />\n<ref href=\"http://s/3/>\n</asx>\n") + "/station.asx";
        assertEquals(Arrays.asList("http://s/1", "http://s/2"), new ASXParser().getRawUrl(url));
        // A string that is not a URL yields null from ASXParser, unlike the other two parsers.
        assertNull(new ASXParser().getRawUrl("no url"));
    }

    @Test
    public void m3uAndPlsKeepTheTextFromHttpOnAndAppendThePlaylistsUrl() throws Exception {
        String base = serve("[playlist]\n#EXTINF:-1,Station\nFile1=http://s/1\nTitle1=One\n  http://s/2\n");
        // Each list ends with the playlist's own address after its entries.
        assertEquals(Arrays.asList("http://s/1", "http://s/2", base + "/a.m3u"), new M3UParser().getRawUrl(base + "/a.m3u"));
        assertEquals(Arrays.asList("http://s/1", "http://s/2", base + "/a.pls"), new PLSParser().getRawUrl(base + "/a.pls"));
        // A non-URL comes back as a one-element list holding itself.
        assertEquals(Arrays.asList("no url"), new M3UParser().getRawUrl("no url"));
        assertEquals(Arrays.asList("no url"), new PLSParser().getRawUrl("no url"));
    }

    @Test
    public void radioTapOnAPlsStationPlaysItsFirstEntry() throws Exception {
        String station = serve("[playlist]\nFile1=http://s/first\nFile2=http://s/second\n") + "/city.pls";
        // MediaInfo(1000, 0) is a 1000 ms stream that prepares with no delay, registered only for
        // the first entry.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://s/first"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        // Captures the player that RadioPlay creates.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = mediaPlayer);

        start();
        // Link type "radio" routes to RadioPlay, with the station address as "url".
        Utility.intentionLoader(activity, "no", "server", station, "", "radio", "City", "");
        // Builds the screen from the intent that intentionLoader started.
        ActivityController<RadioPlay> radio = Robolectric.buildActivity(RadioPlay.class, nextStarted()).setup();
        Activity screen = radio.get();
        assertEquals(station, ((TextView) screen.findViewById(R.id.station)).getText().toString());
        AppHost.idleUntil(() -> player[0] != null && player[0].isPlaying());
        assertEquals(DataSource.toDataSource("http://s/first"), shadowOf(player[0]).getDataSource());

        radio.destroy();
        // END shows that onDestroy released the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
    }
}
