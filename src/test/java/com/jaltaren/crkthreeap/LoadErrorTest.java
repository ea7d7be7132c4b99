package com.jaltaren.crkthreeap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jaltaren.crkthreeap.host.AppHost;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

/** Each tab's load error stops its spinner and shows its own dialog text. */
public class LoadErrorTest extends AppTestBase {

    private void assertBothTabsShow(String title, String text) throws Exception {
        start();
        AppHost.idleUntil(() -> ShadowDialog.getShownDialogs().size() >= 2);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertEquals(title, shadowOf((android.app.AlertDialog) dialog).getTitle().toString());
            assertEquals(text, shadowOf((android.app.AlertDialog) dialog).getMessage().toString());
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            RecyclerView grid = (RecyclerView) fragment.getView().findViewById(R.id.latestrescylerview);
            assertFalse(((SwipeRefreshLayout) grid.getParent()).isRefreshing());
        }
    }

    @Test
    public void aServerErrorAnswer() throws Exception {
        Files.write(data, "not json".getBytes());
        assertBothTabsShow("Error!", "Server Is Too Much Buzy. Please Try Again After A while");
    }

    @Test
    public void aFailedCall() throws Exception {
        server.stop();
        assertBothTabsShow("Error!", "Data Fetch Problem.Please Try Again Later ");
    }

    @Test
    public void noNetwork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertBothTabsShow("No Internet!", "We Found No Active Internet Connection. Please Try Again with  Working Internet ");
    }
}
