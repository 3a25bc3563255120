// Stand-in for Facebook Audience Network, which is not rebuilt here: see README.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in: every load answers onError (no fill), unless a test set testFill. */
public abstract class BaseAd implements Ad {
    /** Only a test's own call sets this: loads then fill instead of answering no fill. */
    public static boolean testFill = false;

    AdListener adListener;

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // No network request is made, unlike in Audience Network. testFill alone decides
                // the answer.
                if (testFill) {
                    adListener.onAdLoaded(BaseAd.this);
                } else {
                    adListener.onError(BaseAd.this, new AdError("No fill: no ad to give"));
                }
            }
        });
    }
}
