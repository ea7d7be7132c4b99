// The start: runs the app's launcher under Robolectric, the host here, against the stub API
// server (ApiServer on the data file named by -Ddata), and prints what the screen shows.
package com.jaltaren.crkthreeap.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerTabStrip;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jaltaren.crkthreeap.Activity.MainActivity;
import com.jaltaren.crkthreeap.Fragment.FragmentFour;
import com.jaltaren.crkthreeap.Fragment.FragmentTwo;
import com.jaltaren.crkthreeap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(Paths.get(System.getProperty("data")));
        server.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            List<String> titles = tabTitles(activity);
            System.out.println("Tabs: " + titles);
            System.out.println(titles.get(0) + ":");
            print(cards(grid(activity, FragmentFour.class)));
            System.out.println(titles.get(1) + ":");
            print(cards(grid(activity, FragmentTwo.class)));
        } finally {
            server.stop();
        }
    }

    private static void print(List<String> cards) {
        for (String card : cards) {
            System.out.println("  " + card);
        }
    }

    /** Runs the main looper, letting network threads answer, until done says so (10 s at most). */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** The PagerTabStrip's titles that show. */
    public static List<String> tabTitles(FragmentActivity activity) throws Exception {
        idleUntil(() -> activity.findViewById(R.id.pager).getWidth() > 0);
        PagerTabStrip strip = (PagerTabStrip) ((android.view.ViewGroup) activity.findViewById(R.id.pager)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            CharSequence text = ((TextView) strip.getChildAt(i)).getText();
            if (text.length() > 0) {
                titles.add(text.toString());
            }
        }
        return titles;
    }

    /** The grid of the tab that type fills, once its first load has answered. */
    public static RecyclerView grid(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        RecyclerView[] grid = new RecyclerView[1];
        idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    grid[0] = (RecyclerView) fragment.getView().findViewById(R.id.latestrescylerview);
                }
            }
            return grid[0] != null && grid[0].getAdapter() != null;
        });
        return grid[0];
    }

    /** Each card of the grid as "title | category", scrolled into view one by one. */
    public static List<String> cards(RecyclerView grid) throws Exception {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            int position = i;
            idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
            android.view.View card = grid.findViewHolderForAdapterPosition(i).itemView;
            cards.add(((TextView) card.findViewById(R.id.title)).getText() + " | "
                    + ((TextView) card.findViewById(R.id.count)).getText());
        }
        return cards;
    }
}
