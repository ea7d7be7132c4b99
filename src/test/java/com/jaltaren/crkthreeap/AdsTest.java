/*
 * Taps the latest-videos grid at positions 0, 2 and 4. It checks which screen each tap starts and
 * which interstitial dialog text, if any, is showing.
 */
package com.jaltaren.crkthreeap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Interstitials on fixed tap positions; the video opens either way. */
public class AdsTest extends AppTestBase {

    @Test
    public void admobAtTwoFacebookAtFourNoneAtZero() throws Exception {
        start();
        RecyclerView grid = latest();

        // Position 0 starts YoutubePlay with no dialog showing.
        tap(grid, 0);
        assertEquals(".yt.YoutubePlay", started());
        assertNull(dialogText());

        tap(grid, 2);
        assertEquals("AdMob interstitial (stand-in)", dialogText());
        assertEquals(".web.WebviewActivity", started());
        // Closed so that the check after the next tap can only pass on a dialog that tap opened.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        tap(grid, 4);
        assertEquals(".player.PlayerTwoFB", started());
        assertEquals("Facebook interstitial (stand-in)", dialogText());
    }
}
