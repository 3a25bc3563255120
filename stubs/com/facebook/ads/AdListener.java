// Stand-in for Facebook Audience Network, which is not rebuilt here: see README.
package com.facebook.ads;

/** Stand-in: told, on the main thread, how an ad load ended. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
