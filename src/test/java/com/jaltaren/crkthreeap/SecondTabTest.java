/*
 * Checks the second tab: with the pager moved to it, FragmentTwo's grid must list exactly the
 * seven Sports cards in order, and a tap must open FrameScreen. The category list from RetroClient
 * must give each category's id and name.
 */
package com.jaltaren.crkthreeap;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.jaltaren.crkthreeap.Fragment.FragmentTwo;
import com.jaltaren.crkthreeap.Model.CategoryModel.YourVideosChannel;
import com.jaltaren.crkthreeap.Util.RetroClient;
import com.jaltaren.crkthreeap.host.AppHost;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SecondTabTest extends AppTestBase {

    @Test
    public void secondTabShowsExactlyItsCategorysCardsAndATapOpensOne() throws Exception {
        start();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // Waits until FragmentTwo's view exists and its grid has an adapter.
        RecyclerView grid = AppHost.grid(activity, FragmentTwo.class);
        assertEquals(Arrays.asList("Cricket Live | Sports", "Football Live | Sports", "Tennis Live | Sports",
                "Match Highlights | Sports", "Stadium Frame | Sports", "Goal Of The Week | Sports",
                "Press Conference | Sports"), AppHost.cards(grid));
        // Position 4 is the fifth card, "Stadium Frame".
        tap(grid, 4);
        assertEquals(".Activity.FrameScreen", started());
    }

    @Test
    public void categoryListGivesEachCategorysIdAndName() throws Exception {
        List<String> categories = new ArrayList<>();
        for (YourVideosChannel category : RetroClient.getApiService().getCategoriesMain().execute().body().getYourVideosChannel()) {
            categories.add(category.getCid() + " " + category.getCategoryName());
        }
        // The order follows the answer, not the ids, so Extras with id 4 comes first.
        assertEquals(Arrays.asList("4 Extras", "1 News", "2 Sports", "3 Music"), categories);
    }
}
