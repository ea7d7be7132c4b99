/*
 * Static helpers for an Android media app: a network check, a GET that returns the response body
 * as one string, JSON wrappers around that fetch, SharedPreferences read and write helpers, and an
 * activity restart. The largest piece, intentionLoader, turns one listed item into a screen
 * launch. videotype picks YouTube or server handling, data names the chosen player (one, two or
 * three), and time carries a code word. The code word can pin a player, start a download, open a
 * web or store page, show a notice or show an error sheet. When data names no player and the code
 * is not recognised, showPlayerDialouge lets the user pick one of three players; on Yes it saves
 * the choice under playercheck in Prefs as one, two or three, the same words intentionLoader
 * compares data against.
 */
package com.jaltaren.crkthreeap.Util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaltaren.crkthreeap.Activity.Dwnlingfile;
import com.jaltaren.crkthreeap.Activity.FrameScreen;
import com.jaltaren.crkthreeap.Activity.MessageDetails;
import com.jaltaren.crkthreeap.R;
import com.jaltaren.crkthreeap.player.NoPlayerActivity;
import com.jaltaren.crkthreeap.player.NoPlayerActivityFB;
import com.jaltaren.crkthreeap.player.NoPlayerActivityNoAds;
import com.jaltaren.crkthreeap.player.PlayerTwo;
import com.jaltaren.crkthreeap.player.PlayerTwoFB;
import com.jaltaren.crkthreeap.player.Playerthree;
import com.jaltaren.crkthreeap.player.PlayerthreeFB;
import com.jaltaren.crkthreeap.radio.ui.RadioPlay;
import com.jaltaren.crkthreeap.web.WebviewActivity;
import com.jaltaren.crkthreeap.yt.YoutubePlay;
import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All methods are static and no static state is kept besides the constant, so each call depends
 * only on its arguments, the device and stored preferences.
 */
public class Utility {
    /**
     * Preferences file name that loadIntPreferences treats specially: an int read from this file
     * defaults to 1 when the entry is missing, not the 1000 used for every other file.
     */
    public static final String ARG_ADMOB_PREFERENCE = "admobPreference";
    public TextView dialougemsg;
    public TextView love_music;
    BottomDialog bottomDialog;



    public Button playerone;



    public Button playertwo;
    public Button playerthree;

    /**
     * Reports whether the active network is connected or still connecting; with no active network
     * it returns false, and connecting already counts as online.
     */
    public static boolean isOnline(Context ctx) {
        boolean online = false;
        try {
            // If the connectivity service is unavailable, the dereference on the next line throws,
            // and the catch turns that, like any other exception such as a missing network-state
            // permission, into false.
            ConnectivityManager conMgr = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo == null) {
                return false;
            }
            return netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
            return online;
        }
    }
    /**
     * Fetches url with a GET request and returns the whole body with its line breaks removed:
     * readLine strips each terminator, so a body of "a\nb" comes back as "ab". An empty body
     * returns "" rather than null, which keeps it distinct from a failed request.
     */
    public static String getDataFromUrl(String url) {
        URL urlCon;
        StringBuffer chaine = new StringBuffer("");
        HttpURLConnection connection = null;

        // A failed request, an HTTP error status included, gives null, so that the caller can
        // tell it from a short body. The connection is released either way.
        try {
            // A malformed url throws MalformedURLException, which is an IOException, so it also
            // yields null; the cast on the next line expects an http or https URL.
            urlCon = new URL(url);
            connection = (HttpURLConnection) urlCon.openConnection();
            // Every request made through this helper sends this fixed User-Agent string.
            connection.setRequestProperty("User-Agent", "Universal/2.0 (Android)");
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            // An unreachable host or a 4xx/5xx status surfaces as an IOException from connect or
            // from getInputStream, and both lead to the null return.
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            // Decodes with the platform default charset, which on Android is UTF-8, whatever
            // charset the response header names.
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            // readLine returns null at the end of the stream, which ends the loop; the whole body
            // is held in memory before it is returned.
            while ((line = rd.readLine()) != null) {
                chaine.append(line);
            }
            // Closing the reader also closes the response stream; this line is reached only when
            // every line was read without error.
            rd.close();
        } catch (IOException e) {
            return null;
        } finally {
            // connection is still null when the URL could not be built or opened, so this guard
            // keeps finally from dereferencing null.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return chaine.toString();
    }
    /**
     * Parses the fetched body as a JSON object and returns null when the fetch gave null, the text
     * is not valid JSON, or the top-level value is an array. Whatever the constructor throws,
     * including for a null body, is caught and only logged, so callers must check for null.
     */
    public static JSONObject getJSONObjectFromUrl(String url) {
        String data = getDataFromUrl(url);
        JSONObject object = null;

        try {
            object = new JSONObject(data);
        } catch (Exception e) {
            Log.e("INFO", "Error parsing JSON. Printing stacktrace now");
        }

        return object;
    }
    /**
     * Same as getJSONObjectFromUrl but expects a top-level array; an object body, a failed fetch
     * or malformed text all give null after one log line.
     */
    public static JSONArray getJSONArrayFromUrl(String url) {
        String data = getDataFromUrl(url);
        JSONArray array = null;

        try {
            array = new JSONArray(data);
        } catch (Exception e) {
            Log.e("INFO", "Error parsing JSON. Printing stacktrace now");
        }

        return array;
    }

    //shared preference helpers
    public static void saveIntPreferences(Context ctx, String key, String paramenter, int value) {
        // The key argument is the preferences file name, not the entry name; paramenter is the
        // entry. apply() writes asynchronously, so a read right after sees the in-memory value,
        // but the disk write may still be pending.
        final SharedPreferences sharedPreferences = ctx.getSharedPreferences(key, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(paramenter, value);
        editor.apply();
    }
    /**
     * Same argument order as saveIntPreferences: key names the file and paramenter the entry. A
     * null value is treated by SharedPreferences as removing the entry.
     */
    public static void saveStringPreferences(Context ctx, String key, String paramenter, String value) {
        final SharedPreferences sharedPreferences = ctx.getSharedPreferences(key, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(paramenter, value);
        editor.apply();
    }

    /**
     * Reads an int entry from the file named by key, with a default chosen by the file name. For
     * example, with nothing stored yet, loadIntPreferences(ctx, "admobPreference", "x") gives 1,
     * while the same call with key "settings" gives 1000.
     */
    public static int loadIntPreferences(Context ctx, String key, String paramenter) {
        final SharedPreferences sharedPreferences = ctx.getSharedPreferences(key, Context.MODE_PRIVATE);
        int defaultValue;
        // key.equals is called on the argument, so key must not be null.
        if (key.equals(ARG_ADMOB_PREFERENCE))
            defaultValue = 1;
        else
            defaultValue = 1000;

        // If the entry exists but was stored as a string, for example through
        // saveStringPreferences with the same file and entry, getInt throws ClassCastException.
        return sharedPreferences.getInt(paramenter, defaultValue);
    }


    //opens the screen matching the video type, the chosen player and the link type
    public static void intentionLoader(final Context context,String data, String videotype, final String url, final String id, final String time, final String name, final String descripton) {

        // Switching on a String throws NullPointerException for a null videotype; any value other
        // than youtube or server reaches default and opens nothing.
        switch (videotype) {
            case "youtube":
                // For YouTube items, time decides the screen: frame opens FrameScreen and any
                // other value opens YoutubePlay. time must be non-null here, since equals is
                // called on it.
                if (time.equals("frame")) {
                    Intent tube = new Intent(context, FrameScreen.class);
                    // Both url and id extras get the id argument; the url argument is not sent for
                    // this video type.
                    tube.putExtra("url", id);
                    tube.putExtra("id", id);
                    tube.putExtra("time", time);
                 context.startActivity(tube);

                }else{
                    Intent tube = new Intent(context, YoutubePlay.class);
                    tube.putExtra("url", id);
                    tube.putExtra("id", id);
                    tube.putExtra("time", time);
                 context.startActivity(tube);
                }
                break;



            // Server items: data names the chosen player and time carries a code word. Ordinary
            // codes open the chosen player, while only1, only2, only3 and their noads and fb
            // variants pin a player whatever data says.
            case "server":

                // data must be non-null. A value other than one, two or three skips all three
                // player branches and reaches the time-only chain further down.
                if(data.equals("one")){


                            // Tests run top to bottom and the first match decides the screen;
                            // these ordinary codes open the first player.
                            if(time.equals("1.0.0") || time.equals("7")|| time.equals("4")|| time.equals("ad1")|| time.equals("ad2")|| time.equals("ad3")){
                                // Every player launch carries url as the stream address and the
                                // code word itself under id.
                                Intent intent = new Intent(context, NoPlayerActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }else if(time.equals("6.00")){
                                // 6.00 opens the FB variant of the chosen player, here
                                // NoPlayerActivityFB.
                                Intent intent = new Intent(context, NoPlayerActivityFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }
                            else if(time.equals("noads")){
                                // noads is tested only under data one; under two or three it falls
                                // to their final else.
                                Intent intent = new Intent(context, NoPlayerActivityNoAds.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else if(time.equals("download")){
                                // Download codes reuse the name argument as an integer type.
                                // Integer.parseInt throws NumberFormatException for a non-numeric
                                // name such as "Match 1", and nothing here catches it.
                                Bundle download = new Bundle();
                                download.putInt("type", (Integer.parseInt(name)));
                                download.putString("url",url);
                                download.putBoolean("download_on_open",true);
                                Intent intent = new Intent(context, Dwnlingfile.class);
                                intent.putExtras(download);
                                context.startActivity(intent);



                            }else if(time.equals("tube") ||time.equals("4.00") ||time.equals("3.00") ||time.equals("6.00") ){

                                // These codes put url under both url and id, so YoutubePlay finds
                                // the same value under either key, plus the code under time.
                                Intent tube = new Intent(context, YoutubePlay.class);
                                tube.putExtra("url", url);
                                tube.putExtra("id", url);
                                tube.putExtra("time", time);
                                context.startActivity(tube);


                            }else if(time.equals("frame")){

                                // FrameScreen gets the same three extras as YoutubePlay, built
                                // from url rather than from id.
                                Intent tube = new Intent(context, FrameScreen.class);
                                tube.putExtra("url", url);
                                tube.putExtra("id", url);
                                tube.putExtra("time", time);
                                context.startActivity(tube);

                            }else if(time.equals("rate")){
                                // Here url carries a package name. The market: URI needs a store
                                // app; without one, the fallback web link is built from url too.
                                final String appName = url;
                                try {
                                   context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
                                }

                            }else if(time.equals("block")){
                                // block launches nothing; it only shows a cancellable sheet
                                // telling the user the link is unavailable.
                                new BottomDialog.Builder(context)
                                        .setTitle("Link Error")
                                        .setContent("This link you are trying to play will not work at this moment. we will fix it very soon")
                                        .setCancelable(true)
                                        .show();

                            }else if(time.equals("radio")){

                                // Radio links open RadioPlay with the same url and id extras that
                                // the players get.
                                Intent intent = new Intent(context, RadioPlay.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else if(time.equals("notice")){
                                // Notices take their title from name and their body from
                                // descripton; url is not sent.
                                Intent intent = new Intent(context, MessageDetails.class);
                                intent.putExtra("title",name);
                                intent.putExtra("id",time);
                                intent.putExtra("message", descripton);
                                context.startActivity(intent);
                            }else if(time.equals("only1")){
                                // The only codes pin a player: only1 is NoPlayerActivity, only2
                                // PlayerTwo and only3 Playerthree, and the noads and fb suffixes
                                // pick those variants.
                                Intent intent = new Intent(context, NoPlayerActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else if(time.equals("only2")){
                                Intent intent = new Intent(context, PlayerTwo.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else if(time.equals("only3")){
                                Intent intent = new Intent(context, Playerthree.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            } else if(time.equals("only1noads")){
                                Intent intent = new Intent(context, NoPlayerActivityNoAds.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else if(time.equals("only1fb")){
                                Intent intent = new Intent(context, NoPlayerActivityFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else if(time.equals("only2fb")){
                                Intent intent = new Intent(context, PlayerTwoFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            } else if(time.equals("only3fb")){
                                Intent intent = new Intent(context, PlayerthreeFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);


                            } else if(time.equals("url")) {
                                // Web links put the address under WebviewActivity's own URL key,
                                // not the plain url key the players read.
                                Intent intent = new Intent(context, WebviewActivity.class);
                                intent.putExtra(WebviewActivity.URL, url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else {

                                // Any unrecognised code opens this branch's own player, the same
                                // screen as the first test.
                                Intent intent = new Intent(context, NoPlayerActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }





    }else if(data.equals("two")){


                           // Same set of tests as the data one branch, with PlayerTwo as the
                           // chosen player. Only the first two tests, the final else and the
                           // iframe case differ, and there is no noads test.
                           if(time.equals("1.0.0") || time.equals("7")|| time.equals("4")|| time.equals("ad1")|| time.equals("ad2")|| time.equals("ad3")){


                                Intent intent = new Intent(context, PlayerTwo.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }else if(time.equals("6.00")){
                                // 6.00 opens PlayerTwoFB, the FB variant of this branch's player.
                                Intent intent = new Intent(context, PlayerTwoFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }else if(time.equals("download")){


                                Bundle download = new Bundle();
                                download.putInt("type", Integer.parseInt(name));
                                download.putString("url",url);
                                download.putBoolean("download_on_open",true);
                                Intent intent = new Intent(context, Dwnlingfile.class);
                                intent.putExtras(download);
                                context.startActivity(intent);



                            }else if(time.equals("tube") ||time.equals("4.00") ||time.equals("3.00") ||time.equals("6.00") ){
                                Intent tube = new Intent(context, YoutubePlay.class);
                                tube.putExtra("url", url);
                                tube.putExtra("id", url);
                                tube.putExtra("time", time);
                                context.startActivity(tube);

                            }else if(time.equals("frame")){
                                Intent tube = new Intent(context, FrameScreen.class);
                                tube.putExtra("url", url);
                                tube.putExtra("id", url);
                                tube.putExtra("time", time);
                                context.startActivity(tube);

                            } else if(time.equals("block")){
                                new BottomDialog.Builder(context)
                                        .setTitle("Link Error")
                                        .setContent("This link you are trying to play will not work at this moment. we will fix it very soon")
                                        .setCancelable(true)
                                        .show();

                            }else if(time.equals("rate")){
                                final String appName = url;
                                try {
                                   context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
                                }

                            }else if(time.equals("radio")){

                                Intent intent = new Intent(context, RadioPlay.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else if(time.equals("notice")){
                                Intent intent = new Intent(context, MessageDetails.class);
                                intent.putExtra("title",name);
                                intent.putExtra("id", time);
                                intent.putExtra("message", descripton);
                                context.startActivity(intent);
                            }else if(time.equals("iframe")){
                                // iframe links open nothing for this player
                            }else if(time.equals("only1")){
                                Intent intent = new Intent(context, NoPlayerActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }else if(time.equals("only2")){
                                Intent intent = new Intent(context, PlayerTwo.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }else if(time.equals("only3")){
                                Intent intent = new Intent(context, Playerthree.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            } else if(time.equals("only1noads")){
                                Intent intent = new Intent(context, NoPlayerActivityNoAds.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }else if(time.equals("only1fb")){
                                Intent intent = new Intent(context, NoPlayerActivityFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }else if(time.equals("only2fb")){
                                Intent intent = new Intent(context, PlayerTwoFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);


                            } else if(time.equals("only3fb")){
                                Intent intent = new Intent(context, PlayerthreeFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            } else if(time.equals("url")) {
                                Intent intent = new Intent(context, WebviewActivity.class);
                                intent.putExtra(WebviewActivity.URL, url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else {

                                // Unrecognised codes, noads among them, open PlayerTwo.
                                Intent intent = new Intent(context, PlayerTwo.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);


                            }






    }else if(data.equals("three")){


                            // This list has 6.0 where the other branches have 7, so a code of 7
                            // skips this test and reaches the final else, which opens Playerthree
                            // all the same.
                            if(time.equals("1.0.0") || time.equals("6.0")|| time.equals("4")|| time.equals("ad1")|| time.equals("ad2")|| time.equals("ad3")){

                                Intent intent = new Intent(context, Playerthree.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);


                            }else if(time.equals("6.00")){
                                // 6.00 opens PlayerthreeFB, the FB variant of this branch's
                                // player.
                                Intent intent = new Intent(context, PlayerthreeFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);


                            }else if(time.equals("download")){
                                Bundle download = new Bundle();
                                download.putInt("type", (Integer.parseInt(name)));
                                download.putString("url",url);
                                download.putBoolean("download_on_open",true);
                                Intent intent = new Intent(context, Dwnlingfile.class);
                                intent.putExtras(download);
                                context.startActivity(intent);

                            }else if(time.equals("tube") ||time.equals("4.00") ||time.equals("3.00") ||time.equals("6.00") ){

                                Intent tube = new Intent(context, YoutubePlay.class);
                                tube.putExtra("url", url);
                                tube.putExtra("id", url);
                                tube.putExtra("time", time);
                                context.startActivity(tube);


                            }else if(time.equals("frame")){

                                Intent tube = new Intent(context, FrameScreen.class);
                                tube.putExtra("url", url);
                                tube.putExtra("id", url);
                                tube.putExtra("time", time);
                                context.startActivity(tube);

                            }else if(time.equals("block")){
                                new BottomDialog.Builder(context)
                                        .setTitle("Link Error")
                                        .setContent("This link you are trying to play will not work at this moment. we will fix it very soon")
                                        .setCancelable(true)
                                        .show();

                            }else if(time.equals("rate")){
                                final String appName = url;
                                try {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
                                }

                            }else if(time.equals("radio")){

                                Intent intent = new Intent(context, RadioPlay.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else if(time.equals("notice")){
                                Intent intent = new Intent(context, MessageDetails.class);
                                intent.putExtra("title",name);
                                intent.putExtra("id",time);
                                intent.putExtra("message", descripton);
                                context.startActivity(intent);

                            }else if(time.equals("only1")){
                                Intent intent = new Intent(context, NoPlayerActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }else if(time.equals("only2")){
                                Intent intent = new Intent(context, PlayerTwo.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }else if(time.equals("only3")){
                                Intent intent = new Intent(context, Playerthree.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            } else if(time.equals("only1noads")){
                                Intent intent = new Intent(context, NoPlayerActivityNoAds.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else if(time.equals("only1fb")){
                                Intent intent = new Intent(context, NoPlayerActivityFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }else if(time.equals("only2fb")){
                                Intent intent = new Intent(context, PlayerTwoFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            } else if(time.equals("only3fb")){
                                Intent intent = new Intent(context, PlayerthreeFB.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);

                            }   else if(time.equals("url")) {
                                Intent intent = new Intent(context, WebviewActivity.class);
                                intent.putExtra(WebviewActivity.URL, url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);
                            }else {

                                // Unrecognised codes, including 7 and noads, open Playerthree.
                                Intent intent = new Intent(context, Playerthree.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id",time);
                                context.startActivity(intent);


                            }

    }else if(time.equals("download")){
                    // Reached when data is none of one, two or three. Only the codes named in this
                    // chain launch directly. Ordinary codes such as 1.0.0 or ad1 have no test
                    // here, so they end in showPlayerDialouge.
                    Bundle download = new Bundle();
                    download.putInt("type", (Integer.parseInt(name)));
                    download.putString("url",url);
                    download.putBoolean("download_on_open",true);
                    Intent intent = new Intent(context, Dwnlingfile.class);
                    intent.putExtras(download);
                    context.startActivity(intent);
}else if(time.equals("tube") ||time.equals("4.00") ||time.equals("3.00") ||time.equals("6.00") ){
                    Intent tube = new Intent(context, YoutubePlay.class);
                    tube.putExtra("url", url);
                    tube.putExtra("id", url);
                    tube.putExtra("time", time);
                    context.startActivity(tube);
                }else if(time.equals("frame")){
                    Intent tube = new Intent(context, FrameScreen.class);
                    tube.putExtra("url", url);
                    tube.putExtra("id", url);
                    tube.putExtra("time", time);
                    context.startActivity(tube);
                } else if(time.equals("block")) {
                    // Same cancellable error sheet as in the player branches; nothing is launched.
                    new BottomDialog.Builder(context)
                            .setTitle("Link Error")
                            .setContent("This link you are trying to play will not work at this moment. we will fix it very soon")
                            .setCancelable(true)
                            .show();
                }else if(time.equals("rate")){
        // Same store fallback as above: if no store app handles market:, the web page opened is
        // for the package in url.
        final String appName = url;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
        }

    }else if(time.equals("radio")){

                    Intent intent = new Intent(context, RadioPlay.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id",time);
                    context.startActivity(intent);
                }else if(time.equals("notice")){
                    Intent intent = new Intent(context, MessageDetails.class);
                    intent.putExtra("title",name);
                    intent.putExtra("id",time);
                    intent.putExtra("message", descripton);
                    context.startActivity(intent);

                }else if(time.equals("only1")){
                    // The only codes launch their player directly, even though data named no
                    // player.
                    Intent intent = new Intent(context, NoPlayerActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id",time);
                    context.startActivity(intent);

                }else if(time.equals("only2")){
                    Intent intent = new Intent(context, PlayerTwo.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id",time);
                    context.startActivity(intent);

                }else if(time.equals("only3")){
                    Intent intent = new Intent(context, Playerthree.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id",time);
                    context.startActivity(intent);
                }else if(time.equals("only1noads")){
                    Intent intent = new Intent(context, NoPlayerActivityNoAds.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id",time);
                    context.startActivity(intent);

                }else if(time.equals("only1fb")){
                    Intent intent = new Intent(context, NoPlayerActivityFB.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id",time);
                    context.startActivity(intent);

                }else if(time.equals("only2fb")){
                    Intent intent = new Intent(context, PlayerTwoFB.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id",time);
                    context.startActivity(intent);

                }else if(time.equals("only3fb")){
                    Intent intent = new Intent(context, PlayerthreeFB.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id",time);
                    context.startActivity(intent);


                } else if(time.equals("url")) {
                    // Web links open WebviewActivity here too, so no player choice is asked for.
                    Intent intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra(WebviewActivity.URL, url);
                    intent.putExtra("id",time);
                    context.startActivity(intent);
                }else {
                    // Any other code asks the user to choose a player; the code travels on
                    // unchanged as the id extra of whichever player is picked.
                    showPlayerDialouge(context,url, time);

                }



                break;


            // Unknown video types are ignored without any message.
            default:
                break;
        }
    }

    /**
     * Shows a bottom sheet holding three player buttons from the playerselection layout. Each
     * button opens a confirmation sheet: Yes stores the choice under playercheck in Prefs and
     * starts that player, while Ask me Every Time starts it without saving. duation is passed on
     * unchanged as the id extra in all six cases.
     */
    public static void showPlayerDialouge( final Context context, final String url,final String duation){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout attributes on the XML root are not applied when the view
        // is inflated.
        View customView = inflater.inflate(R.layout.playerselection, null);
        TextView custom_text_view = customView.findViewById(R.id.custom_text_view);
        // These ids must exist in playerselection; otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        Button playerone = customView.findViewById(R.id.playerone);
        Button playertwo = customView.findViewById(R.id.playertwo);
        Button playerthree = customView.findViewById(R.id.playerthree);


        // Final so that each button listener can dismiss this picker after opening its
        // confirmation sheet.
        final BottomDialog bottomDialog = new BottomDialog.Builder(context)
                .setCustomView(customView)
                .setCancelable(true)
                .show();


        playerone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation is a separate BottomDialog on the same context, so dismissing
                // the picker below leaves the confirmation on screen.
                new BottomDialog.Builder(context)
                        .setTitle("Choose Player!")
                        .setContent("To use this player as default player press Yes Button. You can always change your player from settings option.")
                        .setPositiveText("Yes I want")
                        .setPositiveTextColorResource(android.R.color.holo_orange_light)
                        .onPositive(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {
                                // Saves one, the word intentionLoader compares data against,
                                // before starting the first player.
                                Prefs.putString("playercheck", "one");
                                Intent intent = new Intent(context, NoPlayerActivity.class);
                                intent.putExtra("url",url);
                                intent.putExtra("id",duation);
                                context.startActivity(intent);
                            }
                        })
                        .setNegativeText("Ask me Every Time")
                        .setNegativeTextColorResource(android.R.color.black)
                        .onNegative(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {
                                // Declining still plays: this is the same launch as Yes, only
                                // without saving the preference.
                                Intent intent = new Intent(context, NoPlayerActivity.class);
                                intent.putExtra("url",url);
                                intent.putExtra("id",duation);
                                context.startActivity(intent);

                            }
                        })
                        .show();

                // The picker closes right after the confirmation appears, so cancelling the
                // confirmation does not bring the picker back.
                bottomDialog.dismiss();
            }
        });


        playertwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BottomDialog.Builder(context)
                        .setTitle("Select Video Player!")
                        .setContent("To use this player as default player press Yes Button. You can always change your player from settings option.")
                        .setPositiveText("Yes I want")
                        .setPositiveTextColorResource(android.R.color.holo_orange_light)
                        .onPositive(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {
                                // Saves two for the PlayerTwo choice; the launch matches the
                                // negative button's.
                                Prefs.putString("playercheck", "two");
                                Intent intent = new Intent(context, PlayerTwo.class);
                                intent.putExtra("url",url);
                                intent.putExtra("id",duation);
                                context.startActivity(intent);
                            }
                        })
                        .setNegativeText("Ask me Every Time")
                        .setNegativeTextColorResource(android.R.color.black)
                        .onNegative(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {
                                Intent intent = new Intent(context, PlayerTwo.class);
                                intent.putExtra("url",url);
                                intent.putExtra("id",duation);
                                context.startActivity(intent);
                            }
                        })
                        .show();

                bottomDialog.dismiss();
            }
        });



        playerthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BottomDialog.Builder(context)
                        .setTitle("Choose Player!")
                        .setContent("To use this player as default player press Yes Button. You can always change your player from settings option.")
                        .setPositiveText("Yes I want")
                        .setPositiveTextColorResource(android.R.color.holo_orange_light)
                        .onPositive(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {
                                // Saves three for the Playerthree choice; the launch matches the
                                // negative button's.
                                Prefs.putString("playercheck", "three");
                                Intent intent = new Intent(context, Playerthree.class);
                                intent.putExtra("url",url);
                                intent.putExtra("id",duation);
                                context.startActivity(intent);
                            }
                        })
                        .setNegativeText("Ask me Every time")
                        .setNegativeTextColorResource(android.R.color.black)
                        .onNegative(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {
                                Intent intent = new Intent(context, Playerthree.class);
                                intent.putExtra("url",url);
                                intent.putExtra("id",duation);
                                context.startActivity(intent);
                            }
                        })
                        .show();

                bottomDialog.dismiss();
            }
        });
    }

    //activity restarting part
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void restartActivity(final Activity activity){
        // From API 11, recreate() rebuilds the activity in place, keeping its intent and passing
        // saved instance state to the new instance. The TargetApi annotation lets this call build
        // against a lower minimum SDK.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            activity.recreate();
        } else {
            // Older devices copy that behaviour by hand. The no-argument Handler binds to the
            // calling thread's Looper, so this path must run on a thread that has one, normally
            // the main thread.
            Handler handler = new Handler();
            // The restart is posted rather than run at once, so finish() below runs first and the
            // new copy starts on a later pass of the message loop, from the same intent with no
            // transition animation.
            handler.post(new Runnable() {
                public void run() {
                    activity.overridePendingTransition(0,0);
                    activity.startActivity(activity.getIntent());
                }
            });

            // Marks the current instance finishing before the posted runnable starts its
            // replacement; no saved instance state is carried over on this path.
            activity.finish();
        }
    }

}
