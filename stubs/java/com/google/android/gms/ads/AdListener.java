// Stand-in for the AdMob SDK (an ad service, not rebuilt): the listener that InterstitialAd calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
