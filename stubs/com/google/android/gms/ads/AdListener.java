// Stand-in for Google Mobile Ads (AdMob), which is not rebuilt here: see README.
package com.google.android.gms.ads;

/** Stand-in: told, on the main thread, how an ad load ended. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
