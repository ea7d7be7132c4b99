/*
 * Declares the GET calls Retrofit turns into Call objects, each pairing a URL constant with a
 * Gson-mapped response model: LatestVideosModel for "latest" lookups, CategoryListModel for
 * category lists and VideoListByCategoryModel for "cat_id" lookups. Annotation values that are
 * full http URLs send the request straight to that host, while values starting with "/" resolve
 * from the root of the host in the base URL the service was built with. No request is sent until
 * the returned Call is executed or enqueued.
 */
package com.jaltaren.crkthreeap.InterFace;

import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.DER_HOST;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.LIVE_CRICKET_HOST;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.NEWGTVAPP_ALT_PATH;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.NEWGTVAPP_MAIN_PATH;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.NEWGTVAPP_MAIN_QUERY_PATH;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.RADSADPBD_HOST;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.SLIDER_ALT_PATH;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.SLIDER_MAIN_PATH;

import com.jaltaren.crkthreeap.Model.CategoryModel.CategoryListModel;
import com.jaltaren.crkthreeap.Model.LatestVideosModel;
import com.jaltaren.crkthreeap.Model.VideoListByCategoryModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The string argument becomes the "latest" query parameter; Retrofit leaves the parameter out
     * when the argument is null.
     */
    @GET(SLIDER_MAIN_PATH)
    Call<LatestVideosModel> getSliderLatestVideos(@Query("latest") String string);

    @GET(SLIDER_ALT_PATH)
    Call<LatestVideosModel> getSliderLatestVideosAlt(@Query("latest") String string);

    /**
     * Same path as getSliderLatestVideosAlt, but this call sends no parameter and reads the reply
     * into a category wrapper instead.
     */
    @GET(SLIDER_ALT_PATH)
    Call<CategoryListModel> getCategories();

    @GET(NEWGTVAPP_ALT_PATH)
    Call<LatestVideosModel> getLatestVideosFallback(@Query("latest") String string);

    @GET(NEWGTVAPP_ALT_PATH)
    Call<CategoryListModel> getCategoriesFallback();

    /**
     * A full host URL with no path, so the request goes to that host's root with only the "latest"
     * parameter attached, whatever the base URL is.
     */
    @GET(LIVE_CRICKET_HOST)
    Call<LatestVideosModel> getLatestVideosCricket(@Query("latest") String string);

    @GET(NEWGTVAPP_MAIN_QUERY_PATH)
    Call<LatestVideosModel> getLatestVideos(@Query("latest") String string);

    @GET(DER_HOST)
    Call<VideoListByCategoryModel> getVideosByCategory(@Query("cat_id") String string);

    @GET(RADSADPBD_HOST)
    Call<LatestVideosModel> getLatestVideosAlt(@Query("latest") String string);

    @GET(NEWGTVAPP_MAIN_QUERY_PATH)
    Call<VideoListByCategoryModel> getVideosByCategoryAlt(@Query("cat_id") String string);

    @GET(NEWGTVAPP_MAIN_PATH)
    Call<CategoryListModel> getCategoriesMain();

    @GET(NEWGTVAPP_ALT_PATH)
    Call<VideoListByCategoryModel> getVideosByCategoryFallback(@Query("cat_id") String string);

}
