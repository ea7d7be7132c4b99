/*
 * Holds the host URLs and server path strings the Retrofit layer uses: ApiService puts them in
 * @GET annotations and RetroClient passes them to baseUrl. All are public static final String
 * literals, which makes them compile-time constants, the only kind Java accepts as annotation
 * values. Every host has a scheme and no path, and every path starts with "/", so Retrofit
 * resolves paths from the host root. Several names share one string, so editing one of them leaves
 * the others as they are.
 */
package com.jaltaren.crkthreeap.Util;

import java.io.Serializable;

/**
 * Implements Serializable but declares only static fields, which Java serialization never writes,
 * so a serialized instance carries no data.
 */
public class SeverLinkChorShahebSalamNIbenAmar implements Serializable {


    public static final String RAPBD_HOST = "http://mirror-one.example";
    public static final String RAPBD_ALT_HOST = "http://mirror-one.example";

    /**
     * ApiService uses it as the full URL of getVideosByCategory, where it overrides the service's
     * base URL, and RetroClient uses it as a base URL.
     */
    public static final String DER_HOST = "http://mirror-two.example";

    public static final String DHAKA_HOST = "http://mirror-three.example";
    public static final String DSAD_HOST = "http://mirror-four.example";
    public static final String DSAD_ALT_HOST = "http://mirror-four.example";

    /**
     * Base URL of the client getApiService returns, so each "/"-path call made through that
     * service goes to this host; ApiService also calls it directly for the cricket "latest"
     * request.
     */
    public static final String LIVE_CRICKET_HOST = "http://stream-main.example";

    public static final String NOE_HOST = "http://mirror-five.example";

    public static final String GTVAPP_HOST = "http://mirror-six.example";
    public static final String GTVAPP_ALT_HOST = "http://mirror-six.example";

    /**
     * This and its three ALT variants share one string; ApiService and RetroClient import only
     * this name, as the full URL of getLatestVideosAlt and as a base URL.
     */
    public static final String RADSADPBD_HOST = "http://mirror-seven.example";
    public static final String RADSADPBD_ALT_HOST = "http://mirror-seven.example";

    public static final String RADSADPBD_ALT2_HOST = "http://mirror-seven.example";

    public static final String RADSADPBD_ALT3_HOST = "http://mirror-seven.example";

    public static final String CHODSDKKAAA_HOST = "http://mirror-eight.example";

    public static final String NOEFSDFSD_HOST = "http://mirror-nine.example";

    public static final String YES_HOST = "http://mirror-ten.example";

    public static final String YSDFDSFES_HOST = "http://mirror-eleven.example";


    public static final String FAKKA_HOST = "http://mirror-twelve.example";
    public static final String FAKKFVDVDXA_HOST = "http://mirror-thirteen.example";

    public static final String POKKAAA_HOST = "http://mirror-fourteen.example";


    /**
     * The trailing "?" leaves an empty query string, to which Retrofit appends the "latest"
     * parameter of getSliderLatestVideos.
     */
    public static final String SLIDER_MAIN_PATH = "/webroot/banglatvapplication/slider/your_videos_channel/api.php?";

    public static final String SLIDER_VIDDSAD_PATH = "/webroot/bandfasdasdaglatvapplication/slider/your_viddsadsadsadeos_channel/api.php?";

    public static final String SLIDER_CHANNEL_PATH_D = "/webroot/banglatfdsadsadvapplication/slider/your_videos_dsadsadsadchannel/api.php?";

    public static final String SLIDER_SADASD_PATH = "/webroot/banglsadsadatvapplication/slider/yoursadasdasdsa_videos_channel/api.php?";

    public static final String SLIDER_BANGSFSAD_PATH = "/webroot/bangsfsadsglatvapplication/slider/your_dsadasdsadsadvideos_channel/api.php?";

    public static final String SLIDER_DASD_PATH = "/webroot/bangfsafsdflatvapplication/slider/your_dasdsadsavideos_channel/api.php?";

    /**
     * ApiService reaches this path for both getSliderLatestVideosAlt and getCategories, which
     * differ only in the query parameter and the response wrapper.
     */
    public static final String SLIDER_ALT_PATH = "/webroot/banglafsdgdsgtvapplication/slider/your_vsdasdsadsadideos_channel/api.php?";

    public static final String SLIDER_FGDG_PATH = "/webroot/banglatvappfgdgdglication/slider/your_videosdsadasdasd_channel/api.php?";

    public static final String SLIDER_VIDSAD_PATH = "/webroot/banglatvdfsadsadapplication/slider/your_vidsadsadadeos_channel/api.php?";

    public static final String SLIDER_VIDDSAD2_PATH = "/webroot/bangfsafsaflatvapplication/slider/your_viddsadsadsaeos_channel/api.php?";

    public static final String SLIDER_VIDEOS_PATH_C = "/webroot/banglatvapplisfsdfsdfsdcation/slider/your_videosdsadasdsad_channel/api.php?";

    public static final String NEWGTVAPP_VIDDSAD_PATH = "/webroot/banglatvapplasfsafsafication/newgtvapp/your_viddsadsadsaeos_channel/api.php";

    /**
     * Same path as NEWGTVAPP_MAIN_QUERY_PATH without the trailing "?"; ApiService uses this form
     * for getCategoriesMain, which sends no query parameters.
     */
    public static final String NEWGTVAPP_MAIN_PATH = "/webroot/banglatvapplication/newgtvapp/your_videos_channel/api.php";

    public static final String NEWGTVAPP_ALT_PATH = "/webroot/banglatvapplfsafsafication/newgtvapp/your_videdsadsadasdos_channel/api.php";

    public static final String NEWGTVAPP_VIDSAD_PATH = "/webroot/banglatvapasfdsfgsdfplication/newgtvapp/your_vidsadsadsaddeos_channel/api.php";

    public static final String NEWGTVAPP_VIDEOS_PATH_B = "/webroot/banglatvappldsadication/newgtvapp/your_vidfdsadsadadaseos_channel/api.php";

    public static final String NEWGTVAPP_ASD_PATH = "/webroot/banglatvapplsafsfsfication/newgtvapp/asdasdsadsadsad/api.php";

    public static final String NEWGTVAPP_VIDEODASD_PATH = "/webroot/banglatvadfsafsafpplication/newgtvapp/your_videodasdasdasds_channel/api.php";

    public static final String NEWGTVAPP_CDASD_PATH = "/webroot/banglatvapplfsafsfsication/newgtvapp/your_videos_cdasdasdasdhannel/api.php";

    public static final String NEWGTVAPP_CDASDSADA_PATH = "/webroot/banglatvapplicadsadsadtion/newgtvapp/your_videos_cdasdsadashannel/api.php?";

    public static final String NEWGTVAPP_CHANNEL_PATH = "/webroot/banglatvapplication/newgtvapp/your_videos_chadsadsafsdgdsnnel/api.php?";

    public static final String NEWGTVAPP_CHADS_PATH = "/webroot/banglatvapplication/newgtvapp/your_videos_chadsadsadsannel/api.php?";

    public static final String NEWGTVAPP_DSADSA_PATH = "/webroot/banglatvapplication/newgtvapp/your_videosdsadsadsa_channel/api.php?";

    /**
     * Shared by getLatestVideos ("latest") and getVideosByCategoryAlt ("cat_id"), so the two
     * requests differ only in which parameter they send.
     */
    public static final String NEWGTVAPP_MAIN_QUERY_PATH = "/webroot/banglatvapplication/newgtvapp/your_videos_channel/api.php?";

    public static final String NEWGTVAPP_VISADAS_PATH = "/webroot/banglatvapplication/newgtvapp/your_visadasdsaddeos_channel/api.php?";

    public static final String NEWGTVAPP_CHANDASD_PATH = "/webroot/banglatvapplication/newgtvapp/your_videos_chandasdasdsadnel/api.php?";

    public static final String NEWGTVAPP_SFSF_PATH = "/webroot/banglatvapplication/newgtvapp/your_videos_sfsfsfchannel/api.php?";

    public static final String NEWGTVAPP_DSAD_PATH = "/webroot/banglatvapplication/newgtvapp/your_dsadsafsafsafvideos_channel/api.php?";

    public static final String NEWGTVAPP_FDSAD_PATH = "/webroot/banglatvapplfdsadasdication/newgtvapp/your_videosdsadasdsa_channel/api.php";

    public static final String NEWGTVAPP_VDS_PATH = "/webroot/banglatvapplication/newgtvapp/your_vdsdasdasdasideos_channel/api.php?";

    public static final String NEWGTVAPP_DASDSAD_PATH = "/webroot/banglatvappfsdgdsglication/newgtvapp/your_dasdsadasvideos_channel/api.php";

    public static final String NEWGTVAPP_DASDASD_PATH = "/webroot/banglatvapplidsadsadsafscation/newgtvapp/your_dasdasdasdsavideos_channel/api.php";

    public static final String NEWGTVAPP_VIDES_PATH = "/webroot/banglatvapplication/newgtvapp/your_videsdasdasdasdaos_channel/api.php?";

}
