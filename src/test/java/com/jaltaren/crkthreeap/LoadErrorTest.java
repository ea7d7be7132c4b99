/*
 * Drives each load failure through both tabs at once and checks the dialogs and spinners. The
 * failures are an error answer, a failed call, no network, and an error that arrives after the
 * screen is gone. assertBothTabsShow starts the app, waits for two dialogs, checks each one's
 * title and message, and checks that each fragment's spinner has stopped.
 */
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
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Each tab's load error stops its spinner and shows its own dialog text. */
public class LoadErrorTest extends AppTestBase {

    private void assertBothTabsShow(String title, String text) throws Exception {
        start();
        // Both tabs load on start, so two failures give two dialogs, one per tab.
        AppHost.idleUntil(() -> ShadowDialog.getShownDialogs().size() >= 2);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertEquals(title, shadowOf((android.app.AlertDialog) dialog).getTitle().toString());
            assertEquals(text, shadowOf((android.app.AlertDialog) dialog).getMessage().toString());
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The grid's parent is taken as the tab's refresh layout.
            RecyclerView grid = (RecyclerView) fragment.getView().findViewById(R.id.latestrescylerview);
            assertFalse(((SwipeRefreshLayout) grid.getParent()).isRefreshing());
        }
    }

    @Test
    public void aServerErrorAnswer() throws Exception {
        // Expects the unsuccessful-response text, so the stub server answers an error status when
        // its data file does not hold JSON.
        Files.write(data, "not json".getBytes());
        assertBothTabsShow("Error!", "Server Is Too Much Buzy. Please Try Again After A while");
    }

    @Test
    public void aFailedCall() throws Exception {
        // Nothing listens any more, so the call fails outright and the onFailure text appears.
        server.stop();
        assertBothTabsShow("Error!", "Data Fetch Problem.Please Try Again Later ");
    }

    @Test
    public void noNetwork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tabs show the offline dialog before any call is made.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertBothTabsShow("No Internet!", "We Found No Active Internet Connection. Please Try Again with  Working Internet ");
    }

    @Test
    public void anErrorAnswerAfterLeavingShowsNoDialog() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        HttpServer late = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request waits until the latch opens, then answers 500 with no body (-1 means no
        // body).
        late.createContext("/", exchange -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        late.start();
        // Points the http.proxyPort property at the late server's port.
        System.setProperty("http.proxyPort", String.valueOf(late.getAddress().getPort()));
        start();
        List<SwipeRefreshLayout> layouts = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Collected before destroy, while the fragments still have views.
            layouts.add(fragment.getView().findViewById(R.id.swipeRefreshLayout));
        }
        controller.pause().stop().destroy();
        // Released only after the activity is destroyed, so every answer reaches detached
        // fragments.
        left.countDown();
        // The spinners stop even when detached, because showError stops them before it checks the
        // activity.
        AppHost.idleUntil(() -> !layouts.get(0).isRefreshing() && !layouts.get(1).isRefreshing());
        late.stop(0);
        // No dialog, because the detached check in showError skipped it.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }
}
