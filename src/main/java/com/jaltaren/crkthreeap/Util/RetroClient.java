/*
 * Builds Retrofit clients that parse JSON replies with Gson and turn ApiService into callable
 * requests. Each private builder makes a new Retrofit for one URL constant, and getApiService is
 * the only public method, always using the LIVE_CRICKET_HOST builder. Because ApiService values
 * either start with "/" or are full URLs, that base supplies the host for path calls and is
 * bypassed for full-URL calls.
 */
package com.jaltaren.crkthreeap.Util;

import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.DER_HOST;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.LIVE_CRICKET_HOST;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.NEWGTVAPP_ALT_PATH;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.NEWGTVAPP_CDASD_PATH;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.NEWGTVAPP_CHANNEL_PATH;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.RADSADPBD_HOST;
import static com.jaltaren.crkthreeap.Util.SeverLinkChorShahebSalamNIbenAmar.SLIDER_ALT_PATH;

import com.jaltaren.crkthreeap.InterFace.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {

    /**
     * The base is a bare scheme-and-host URL, whose path is "/", so the "/webroot/..." paths from
     * ApiService land directly on this host.
     */
    private static Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(LIVE_CRICKET_HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getRetrofitInstances() {
        return new Retrofit.Builder()
                .baseUrl(SLIDER_ALT_PATH)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getRetrofitFallback() {
        return new Retrofit.Builder()
                .baseUrl(NEWGTVAPP_ALT_PATH)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getRetrofitFallbackAlt() {
        return new Retrofit.Builder()
                .baseUrl(NEWGTVAPP_ALT_PATH)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getRetrofitChannelAlt() {
        return new Retrofit.Builder()
                .baseUrl(NEWGTVAPP_CDASD_PATH)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Same base URL and converter as getRetrofitInstance, but built as a separate new instance on
     * every call.
     */
    private static Retrofit getLiveCricketRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(LIVE_CRICKET_HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }



    private static Retrofit getCategoryHostRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(DER_HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getLatestAltHostRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(RADSADPBD_HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getRetrofitChannel() {
        return new Retrofit.Builder()
                .baseUrl(NEWGTVAPP_CHANNEL_PATH)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }




    /**
     * Each call builds a new Retrofit and, since no client is supplied, a new OkHttp client with
     * it; keep the returned ApiService to reuse them instead of calling this repeatedly.
     */
    public static ApiService getApiService()
    {
        return getRetrofitInstance().create(ApiService.class);
    }

}
