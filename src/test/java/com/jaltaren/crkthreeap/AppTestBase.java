/*
 * Shared Robolectric setup. Before each test it copies the sample data named by the "data" system
 * property to a temp file and starts ApiServer on that copy. After each test it resets Glide and
 * stops every server. Helpers start MainActivity, find the latest-videos grid, tap a card with
 * real touch events, and read back the next started screen and the showing dialog's text. serve()
 * adds throwaway HTTP servers that tests use for playlist bodies.
 */
package com.jaltaren.crkthreeap;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jaltaren.crkthreeap.Activity.MainActivity;
import com.jaltaren.crkthreeap.Fragment.FragmentFour;
import com.jaltaren.crkthreeap.host.ApiServer;
import com.jaltaren.crkthreeap.host.AppHost;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Runs each test against the stub API server on a copy of the sample data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * A per-test copy, so a test may rewrite or break it without touching the sample.
     */
    protected Path data;
    protected ApiServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    /**
     * Servers made by serve(), each stopped in stopServers.
     */
    private final List<HttpServer> files = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        data = Files.createTempFile("videos", ".json");
        Files.copy(Paths.get(System.getProperty("data")), data, StandardCopyOption.REPLACE_EXISTING);
        server = new ApiServer(data);
        server.start();
    }

    @After
    public void stopServers() throws Exception {
        // Glide keeps a singleton across the tests of one sandbox, with the loads it has seen
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        // tearDown is static, so it is invoked with a null receiver.
        tearDown.invoke(null);
        server.stop();
        for (HttpServer file : files) {
            file.stop(0);
        }
    }

    protected MainActivity start() {
        // setup() takes the activity through create, start and resume, so both tabs begin loading.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return activity = controller.get();
    }

    protected RecyclerView latest() throws Exception {
        return AppHost.grid(activity, FragmentFour.class);
    }

    /** A finger's tap on the card at position, as the grid's touch listener sees it. */
    protected static void tap(RecyclerView grid, int position) throws Exception {
        grid.scrollToPosition(position);
        // scrollToPosition lays out later, so this waits until the row is bound and has a holder.
        AppHost.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        View card = grid.findViewHolderForAdapterPosition(position).itemView;
        // Centre of the card in the grid's coordinates; for example, left 0 and width 300 give x
        // 150.
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at one point, 50 ms apart, stay in the tap region and under the long-press
        // timeout, so the detector reports a single tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // past the double-tap timeout, so that the next tap is a tap of its own
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    protected static Intent nextStarted() {
        // Removes the intent it returns, so each call sees the next start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String started() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getShortClassName();
    }

    protected static String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog has been shown or the latest one was dismissed.
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }

    /** Serves body at every path of a server on this machine; returns its address. */
    protected String serve(String body) throws IOException {
        // Port 0 lets the system pick a free port.
        HttpServer file = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.add(file);
        file.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        file.start();
        // The address has no path and every path answers the same body, so callers append a name
        // such as "/station.asx" for its extension.
        return "http://127.0.0.1:" + file.getAddress().getPort();
    }
}
