/*
 * Checks, for each saved player choice, which screen Utility.intentionLoader starts for every link
 * type. SHARED lists the routes that every choice has, and each test adds its own chain.
 * assertRoutes feeds each type through intentionLoader with fixed arguments and compares started()
 * with the expected screen. Later tests cover the sheet shown when no player is saved, the
 * "youtube" video type, and saving a choice from that sheet.
 */
package com.jaltaren.crkthreeap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jaltaren.crkthreeap.Util.Utility;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** Which screen intentionLoader opens for each link type, per saved player. */
public class RoutingTest extends AppTestBase {

    /** Each entry: the screen (or "none"), then the link types that open it in every chain. */
    private static final String[] SHARED = {".Activity.Dwnlingfile download", ".yt.YoutubePlay tube 4.00 3.00",
            ".Activity.FrameScreen frame", ".radio.ui.RadioPlay radio", ".Activity.MessageDetails notice",
            ".player.NoPlayerActivity only1", ".player.PlayerTwo only2", ".player.Playerthree only3",
            ".player.NoPlayerActivityNoAds only1noads", ".player.NoPlayerActivityFB only1fb",
            ".player.PlayerTwoFB only2fb", ".player.PlayerthreeFB only3fb", ".web.WebviewActivity url",
            "market://details?id=pkg rate", "none block"};

    /**
     * Builds type-to-screen pairs from SHARED and then the chain. The first word of each group is
     * the screen and every later word is a type, so ".player.PlayerTwo only2" maps "only2" to
     * PlayerTwo. A chain entry for a type already present would replace its screen but keep its
     * place.
     */
    private void assertRoutes(String player, String... chain) {
        Map<String, String> expected = new LinkedHashMap<>();
        for (String[] groups : new String[][]{SHARED, chain}) {
            for (String group : groups) {
                String[] words = group.split(" ");
                for (int i = 1; i < words.length; i++) {
                    expected.put(words[i], words[0]);
                }
            }
        }
        start();
        for (Map.Entry<String, String> route : expected.entrySet()) {
            // The link type goes in the sixth argument, the slot FragmentTwo fills from the video
            // duration. The URL argument "pkg" is what the rate route's market link carries.
            Utility.intentionLoader(activity, player, "server", "pkg", "id", route.getKey(), "5", "text");
            // The type is the assertion message, so a failure names the type that routed wrong;
            // "none" expects no start.
            assertEquals(route.getKey(), route.getValue().equals("none") ? null : route.getValue(), started());
        }
    }

    @Test
    public void playerOne() {
        // Under "one", "noads" goes to the no-ads player and "6.00" to the FB-suffixed one, while
        // "iframe" and "hls" join the plain player.
        assertRoutes("one", ".player.NoPlayerActivity 1.0.0 7 4 ad1 ad2 ad3 6.0 iframe hls",
                ".player.NoPlayerActivityFB 6.00", ".player.NoPlayerActivityNoAds noads");
    }

    @Test
    public void playerTwo() {
        // Under "two", "iframe" starts nothing.
        assertRoutes("two", ".player.PlayerTwo 1.0.0 7 4 ad1 ad2 ad3 6.0 noads hls",
                ".player.PlayerTwoFB 6.00", "none iframe");
    }

    @Test
    public void playerThreeListsSixPointOhWhereTheOthersListSeven() {
        assertRoutes("three", ".player.Playerthree 1.0.0 6.0 7 4 ad1 ad2 ad3 noads iframe hls",
                ".player.PlayerthreeFB 6.00");
    }

    @Test
    public void noPlayerSavedAsksForOneOnTheTypesItDoesNotHandle() {
        // With no saved player, "6.00" still opens YoutubePlay.
        assertRoutes("no", ".yt.YoutubePlay 6.00");
        // These types start nothing and show the player-choice sheet instead, which holds a
        // playerthree option.
        for (String type : new String[]{"1.0.0", "7", "noads", "iframe", "hls"}) {
            Utility.intentionLoader(activity, "no", "server", "pkg", "id", type, "5", "text");
            assertNull(started());
            AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(type, sheet.findViewById(R.id.playerthree));
            // Dismissed so that the next type's sheet is the latest dialog.
            sheet.dismiss();
        }
    }

    @Test
    public void youtubeTypeOpensTheFrameOrThePlayerWithTheVideoIdAndOtherTypesNothing() {
        start();
        // With video type "youtube", the id "vid" is passed as the "url" extra, not the URL "u".
        Utility.intentionLoader(activity, "one", "youtube", "u", "vid", "frame", "n", "d");
        Intent frame = nextStarted();
        assertEquals(".Activity.FrameScreen", frame.getComponent().getShortClassName());
        assertEquals("vid", frame.getStringExtra("url"));
        Utility.intentionLoader(activity, "one", "youtube", "u", "vid", "tube", "n", "d");
        assertEquals("vid", nextStarted().getStringExtra("url"));
        // Video type "other" starts nothing, even for a link type that routes under "server".
        Utility.intentionLoader(activity, "one", "other", "u", "vid", "1.0.0", "n", "d");
        assertNull(started());
    }

    @Test
    public void playerChoiceIsSavedOnlyByYesAndTheNextTapFollowsIt() throws Exception {
        start();
        RecyclerView grid = latest();
        int mystery = 27; // "hls", a link type that no player-less branch handles
        // Negative first, then positive, so the last dialog is the one whose choice was saved.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            tap(grid, mystery);
            AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
            // Picking a player closes the sheet and opens a confirm dialog, and either button
            // starts PlayerTwo.
            sheet.findViewById(R.id.playertwo).performClick();
            assertFalse(sheet.isShowing());
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(".player.PlayerTwo", started());
            // Only the positive button saves "two"; the negative one leaves the default "no".
            assertEquals(button == DialogInterface.BUTTON_POSITIVE ? "two" : "no", Prefs.getString("playercheck", "no"));
        }
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        // Runs the fragments' onResume again before the next tap.
        controller.pause().resume();
        tap(grid, mystery);
        assertEquals(".player.PlayerTwo", started());
        // No new dialog, so the tap followed the saved choice directly.
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
    }
}
