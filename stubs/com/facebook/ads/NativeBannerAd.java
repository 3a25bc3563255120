// Stand-in for Facebook Audience Network, which is not rebuilt here: see README.
package com.facebook.ads;

import android.content.Context;

/** Stand-in native banner ad. */
public class NativeBannerAd extends BaseAd {
    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        adListener = listener;
    }

    /**
     * Empty here, while Audience Network detaches the ad from its registered views.
     */
    public void unregisterView() {
    }
}
