/*
 * Checks Utility's int preferences, whose default depends on the file name, and its two JSON fetch
 * helpers, each of which gives null for a body of the other kind.
 */
package com.jaltaren.crkthreeap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.jaltaren.crkthreeap.Util.Utility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UtilityTest extends AppTestBase {

    @Test
    public void intPreferencesDefaultToOneForTheAdmobFileAndThousandElse() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing is saved yet, so both reads give their defaults.
        assertEquals(1, Utility.loadIntPreferences(context, Utility.ARG_ADMOB_PREFERENCE, "count"));
        assertEquals(1000, Utility.loadIntPreferences(context, "other", "count"));
        Utility.saveIntPreferences(context, "other", "count", 7);
        assertEquals(7, Utility.loadIntPreferences(context, "other", "count"));
    }

    @Test
    public void jsonHelpersGiveNullForABodyOfTheOtherKind() throws Exception {
        String array = serve("[{\"a\":1}]");
        assertEquals(1, Utility.getJSONArrayFromUrl(array).getJSONObject(0).getInt("a"));
        assertNull(Utility.getJSONObjectFromUrl(array));

        // This API address answers an object holding a "YourVideosChannel" array, and latest=1
        // limits it to one entry.
        String object = "http://stream-main.example/webroot/banglatvapplication/newgtvapp/your_videos_channel/api.php?latest=1";
        assertEquals(1, Utility.getJSONObjectFromUrl(object).getJSONArray("YourVideosChannel").length());
        assertNull(Utility.getJSONArrayFromUrl(object));
    }
}
