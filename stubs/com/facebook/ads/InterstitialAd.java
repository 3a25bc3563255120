// Stand-in for Facebook Audience Network, which is not rebuilt here: see README.
package com.facebook.ads;

import android.content.Context;

/** Stand-in interstitial: shows nothing. */
public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }

    /**
     * Shows nothing, unlike Audience Network's full-screen interstitial.
     */
    public void show() {
    }
}
