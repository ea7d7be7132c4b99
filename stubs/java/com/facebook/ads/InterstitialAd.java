// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): loads with no
// network, reporting onAdLoaded after the current call returns, and shows a plain dialog that
// says it is an ad; closing it reports onInterstitialDismissed, until the ad is destroyed.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports loaded and never onError, unlike the SDK, which fetches an ad over the
     * network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage("Facebook interstitial (stand-in)")
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onInterstitialDismissed(InterstitialAd.this);
                        }
                    }
                })
                .show();
        listener.onInterstitialDisplayed(this);
    }

    /** Releases the ad: it reports nothing more, so a load still pending shows nothing. */
    public void destroy() {
        listener = null;
    }
}
