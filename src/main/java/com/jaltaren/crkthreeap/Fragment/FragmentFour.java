/*
 * Shows a two-column grid of latest videos fetched asynchronously through RetroClient, and reloads
 * it on pull-to-refresh. Each successful response replaces yourVideosChanel and creates a fresh
 * LatestVideosAdapter; the tap handler looks items up in that same list by position, so the list
 * and the adapter must change together. A tap hands the item's fields and the "playercheck"
 * preference, read in onResume, to Utility.intentionLoader. Fixed positions also trigger
 * interstitials: AdMob at 2, 7, 15 and 19 when one is loaded, and Facebook at 4, 11, 17 and 22.
 * The instance is retained, so its fields outlive view recreation.
 */
package com.jaltaren.crkthreeap.Fragment;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.widget.PullRefreshLayout;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.jaltaren.crkthreeap.Adapter.LatestVideosAdapter;
import com.jaltaren.crkthreeap.Model.LatestVideosModel;
import com.jaltaren.crkthreeap.Model.YourVideosChannel;
import com.jaltaren.crkthreeap.R;
import com.jaltaren.crkthreeap.RecylerViewOnclick.RecyclerItemClickListener;
import com.jaltaren.crkthreeap.Util.RetroClient;
import com.jaltaren.crkthreeap.Util.Utility;
import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentFour extends Fragment {

    /**
     * Holds the "playercheck" preference, defaulting to "no". It is refreshed in onResume and
     * passed unchanged to every video launch.
     */
    String data;
    PullRefreshLayout layout;
    ProgressDialog mProgressDialog;
    TextSliderView textSliderView;
    /**
     * This list backs the current adapter and is also what taps index into. It is replaced
     * wholesale on each successful load.
     */
    ArrayList<YourVideosChannel> yourVideosChanel;
    private RecyclerView recyclerView;
    private LatestVideosAdapter adapter;
    private LatestVideosModel latestVideosModel;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private InterstitialAd faceinterstitialAd;

    public static FragmentFour newInstance() {
        return new FragmentFour();
    }

    public FragmentFour() {
        // A retained instance keeps its fields across configuration changes, so onCreateView can
        // run again on the same object with the earlier list and adapter still set.
        setRetainInstance(true);
    }

    private boolean mIsRefreshing;
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.ffsss, container, false);


        // The refresh layout must be assigned before loadDataMain runs, because every path in
        // loadDataMain calls setRefreshing on it.
        layout = rootview.findViewById(R.id.swipeRefreshLayout);

        layout.setRefreshStyle(1);

        recyclerView = rootview.findViewById(R.id.latestrescylerview);


        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        // The span count of 2 must match the GridLayoutManager, because the decoration derives
        // each item's column as position % spanCount.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // On the first creation the adapter is still null, so the grid stays empty until a
        // response arrives. On a retained instance, the previous adapter is reattached and shows
        // at once while the reload runs.
        recyclerView.setAdapter(adapter);
        // The list starts empty so that taps before the first response do not hit null. A retained
        // list stays, so that taps match the retained adapter's cards.
        if (yourVideosChanel == null) {
            yourVideosChanel = new ArrayList<>();
        }

        // The first load starts immediately; pull-to-refresh repeats the same call.
        loadDataMain();

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getActivity());
        // Defined in res/values/strings.xml
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // AdMob interstitials show once per load, so each close requests another one. That way a
        // later qualifying tap can find one ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        layout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            public int counter = 0;

            @Override
            public void onRefresh() {
                loadDataMain();

            }
        });

        // Taps are dispatched by adapter position. All three branches read the same six fields
        // from yourVideosChanel and differ only in which ad, if any, goes with the launch.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // At these positions, an AdMob interstitial that has already loaded is shown right
                // after the video hand-off. If none is ready, the video opens without an ad and
                // nothing waits for one.
                if (position == 2 || position == 7 || position == 15 || position == 19) {
                    if (mInterstitialAd.isLoaded()) {
                        String videotype = yourVideosChanel.get(position).getVideoType();
                        String url = yourVideosChanel.get(position).getVideoUrl();
                        String id = yourVideosChanel.get(position).getVideoId();
                        String time = yourVideosChanel.get(position).getVideoDuration();
                        String name = yourVideosChanel.get(position).getVideoTitle();
                        String description = yourVideosChanel.get(position).getVideoDescription();
                        Utility.intentionLoader(getActivity(), data, videotype, url, id, time, name, description
                        );
                        mInterstitialAd.show();
                    } else {
                        String videotype = yourVideosChanel.get(position).getVideoType();
                        String url = yourVideosChanel.get(position).getVideoUrl();
                        String id = yourVideosChanel.get(position).getVideoId();
                        String time = yourVideosChanel.get(position).getVideoDuration();
                        String name = yourVideosChanel.get(position).getVideoTitle();
                        String description = yourVideosChanel.get(position).getVideoDescription();
                        Utility.intentionLoader(getActivity(), data, videotype, url, id, time, name, description);

                    }

                }



                else if (position == 4 || position == 11 || position == 17 || position == 22) {

                    // The Facebook ad loads asynchronously and shows itself once it loads, so the
                    // video hand-off below goes ahead at once instead of waiting for it.
                    adfunction();
                    String videotype = yourVideosChanel.get(position).getVideoType();
                    String url = yourVideosChanel.get(position).getVideoUrl();
                    String id = yourVideosChanel.get(position).getVideoId();
                    String time = yourVideosChanel.get(position).getVideoDuration();
                    String name = yourVideosChanel.get(position).getVideoTitle();
                    String description = yourVideosChanel.get(position).getVideoDescription();
                    Utility.intentionLoader(getActivity(), data, videotype, url, id, time, name, description);
                } else {

                    // Any other position opens the video with no ad.
                    String videotype = yourVideosChanel.get(position).getVideoType();
                    String url = yourVideosChanel.get(position).getVideoUrl();
                    String id = yourVideosChanel.get(position).getVideoId();
                    String time = yourVideosChanel.get(position).getVideoDuration();
                    String name = yourVideosChanel.get(position).getVideoTitle();
                    String description = yourVideosChanel.get(position).getVideoDescription();
                    Utility.intentionLoader(getActivity(), data, videotype, url, id, time, name, description);



                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        return rootview;
    }

    @Override
    public void onDestroy() {
        // Since the instance is retained, this runs only when the fragment is really destroyed,
        // not on rotation. The Facebook ad is released there.
        super.onDestroy();
        if (faceinterstitialAd != null) {
            faceinterstitialAd.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reading the preference on every resume means a change made on another screen applies to
        // the next tap.
        data = Prefs.getString("playercheck", "no");


    }

    /**
     * Offline, it only stops the spinner and shows a "No Internet" dialog. Online, it shows the
     * spinner and enqueues getLatestVideos("36"). Retrofit delivers the callback on the main
     * thread, so the views can be touched directly there.
     */
    private void loadDataMain() {

        if (Utility.isOnline(getActivity())){


            layout.setRefreshing(true);

            Call<LatestVideosModel> call = RetroClient.getApiService().getLatestVideos("36");

            call.enqueue(new Callback<LatestVideosModel>() {
                @Override
                public void onResponse(Call<LatestVideosModel> call, Response<LatestVideosModel> response) {


                    if (response.isSuccessful()) {

                        // On success the model's list becomes the new source for both the grid and
                        // tap lookups, through a new adapter rather than an update to the old one.
                        latestVideosModel = response.body();


                        // The cast needs getYourVideosChannel() to return an ArrayList at runtime;
                        // any other List type throws ClassCastException here.
                        yourVideosChanel = (ArrayList<YourVideosChannel>)latestVideosModel.getYourVideosChannel();
                        adapter = new LatestVideosAdapter(getActivity(), yourVideosChanel);

                        //refreshing recycler view
                        adapter.notifyDataSetChanged();
                        // Attaching the new adapter makes the grid rebind every card from the new
                        // list.
                        recyclerView.setAdapter(adapter);
                        layout.setRefreshing(false);


                    } else {


                        layout.setRefreshing(false);
                        // The response can arrive after the fragment has been detached. With no
                        // Activity there is nothing to build the dialog on, so the error is
                        // dropped once the spinner has stopped.
                        if (getActivity() == null) {
                            return;
                        }

                        BottomDialog.Builder bottomDialog = new BottomDialog.Builder(getActivity())
                                .setTitle("Error!")
                                .setContent("Server Is Too Much Buzy. Please Try Again After A while");
                        ;
                        bottomDialog.show();

                    }


                }

                @Override
                public void onFailure(Call<LatestVideosModel> call, Throwable t) {

                    layout.setRefreshing(false);
                    // A failure here means a network or conversion error, not an HTTP error
                    // status; it gets its own message, with the same detached check.
                    if (getActivity() == null) {
                        return;
                    }

                    BottomDialog.Builder bottomDialog = new BottomDialog.Builder(getActivity())
                            .setTitle("Error!")
                            .setContent("Data Fetch Problem.Please Try Again Later ");
                    ;
                    bottomDialog.show();
                }
            });
        }else {

            layout.setRefreshing(false);

            BottomDialog.Builder bottomDialog = new BottomDialog.Builder(getActivity())
                    .setTitle("No Internet!")
                    .setContent("We Found No Active Internet Connection. Please Try Again with  Working Internet ");
            ;
            bottomDialog.show();

        }







    }




    /*
     * Converts dp to pixels for the grid item spacing
     * */
    private int dpToPx(int dp) {
        // Example: at a display density of 2.0, 10dp gives 20.0, which rounds to 20 px.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /*
    * Adds equal spacing between the grid items
    * */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        /**
         * These settings are fixed at construction. The fragment passes 2 columns, 10dp converted
         * to pixels, and includeEdge true.
         */
        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // With spacing 20 and two columns, integer arithmetic gives column 0 a left of 20 and
            // a right of 10, and column 1 a left of 10 and a right of 20. The outer edges get the
            // full spacing and the inner gap adds up to 20. With an odd spacing such as 21, 1 * 21
            // / 2 truncates to 10.
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing; every row gets bottom spacing, so the gap
                // between rows is spacing, not twice that.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the same example gives column 0 a left of 0 and a right of 10,
                // and column 1 a left of 10 and a right of 0. Rows after the first get the gap on
                // top instead.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


    private void requestNewInterstitial() {
        // This runs once when the view is created and again after each interstitial is closed, so
        // there is at most one AdMob request per showing.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(" ")
                .build();

        mInterstitialAd.loadAd(adRequest);

    }


    /*
     * Facebook interstitial, shown as soon as it has loaded
     * */
    private void adfunction() {
        // A new Facebook ad object is made on every qualifying tap, and the one before it is
        // destroyed first.
        if (faceinterstitialAd != null) {
            faceinterstitialAd.destroy();
        }
        // The unit id comes from the facebook_inter_ad_unit string resource.
        faceinterstitialAd = new InterstitialAd(getActivity(), getString(R.string.facebook_inter_ad_unit));


        faceinterstitialAd.loadAd();
        faceinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Showing from the load callback means the ad appears whenever loading finishes,
                // which may be after the tapped video has already been handed off.
                faceinterstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }
}
