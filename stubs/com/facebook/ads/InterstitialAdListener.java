// Stand-in for Facebook Audience Network, which is not rebuilt here: see README.
package com.facebook.ads;

/** Stand-in listener of an interstitial. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
