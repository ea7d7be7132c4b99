/*
 * Second tab: it fetches one category's videos through Retrofit, shows them in a two-column grid,
 * and on a tap hands the tapped video's fields to Utility.intentionLoader. A load runs once when
 * the view is created and again on each pull-to-refresh. Each load checks connectivity first,
 * turns the spinner on, and on a successful answer replaces the list and builds a fresh adapter
 * from it. The list and the adapter come from the same response, so a tap's position indexes the
 * video under the finger. Each failure path goes through showError.
 */
package com.jaltaren.crkthreeap.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.widget.PullRefreshLayout;
import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.jaltaren.crkthreeap.Adapter.VideoByCategoryAdapter;
import com.jaltaren.crkthreeap.Model.VideoListByCategoryModel;
import com.jaltaren.crkthreeap.Model.YourVideosChannel;
import com.jaltaren.crkthreeap.R;
import com.jaltaren.crkthreeap.RecylerViewOnclick.RecyclerItemClickListener;
import com.jaltaren.crkthreeap.Util.RetroClient;
import com.jaltaren.crkthreeap.Util.Utility;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The second tab: a two-column grid of one category's videos, refreshed by pull-to-refresh. A tap
 * opens the video as in FragmentFour, without its ads.
 */
public class FragmentTwo extends Fragment {

    /**
     * Category id sent with every load of this tab.
     */
    static final String CATEGORY_ID = "2";

    /**
     * Saved player choice, "no" when nothing is saved. It is read again on each onResume, so a
     * choice saved while the tab was away is followed by the next tap.
     */
    String data;
    PullRefreshLayout layout;
    /**
     * Replaced by each successful load, not appended to.
     */
    List<YourVideosChannel> videos = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.ffsss, container, false);
        layout = rootview.findViewById(R.id.swipeRefreshLayout);
        recyclerView = rootview.findViewById(R.id.latestrescylerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        loadData();
        layout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // videos is the list the current adapter was built from, so the adapter position
                // maps straight to it.
                YourVideosChannel video = videos.get(position);
                Utility.intentionLoader(getActivity(), data, video.getVideoType(), video.getVideoUrl(), video.getVideoId(),
                        video.getVideoDuration(), video.getVideoTitle(), video.getVideoDescription());
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();
        data = Prefs.getString("playercheck", "no");
    }

    private void loadData() {
        // With no connection, the dialog is shown and no call is made, so the spinner is never
        // turned on.
        if (!Utility.isOnline(getActivity())) {
            showError("No Internet!", "We Found No Active Internet Connection. Please Try Again with  Working Internet ");
            return;
        }
        layout.setRefreshing(true);
        RetroClient.getApiService().getVideosByCategoryAlt(CATEGORY_ID).enqueue(new Callback<VideoListByCategoryModel>() {
            @Override
            public void onResponse(Call<VideoListByCategoryModel> call, Response<VideoListByCategoryModel> response) {
                if (response.isSuccessful()) {
                    // The spinner is stopped here only on success; the error branch relies on
                    // showError to stop it.
                    layout.setRefreshing(false);
                    videos = response.body().getYourVideosChannel();
                    recyclerView.setAdapter(new VideoByCategoryAdapter(getActivity(), videos));
                } else {
                    showError("Error!", "Server Is Too Much Buzy. Please Try Again After A while");
                }
            }

            @Override
            public void onFailure(Call<VideoListByCategoryModel> call, Throwable t) {
                showError("Error!", "Data Fetch Problem.Please Try Again Later ");
            }
        });
    }

    private void showError(String title, String content) {
        // Stopped before the attachment check, so an answer that arrives after the screen is gone
        // still ends the refresh.
        layout.setRefreshing(false);
        // getActivity is null once the fragment is detached, and then no dialog is shown.
        if (getActivity() == null) {
            return;
        }
        new BottomDialog.Builder(getActivity()).setTitle(title).setContent(content).show();
    }
}
