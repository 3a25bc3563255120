// Stand-in for Google Mobile Ads (AdMob), which is not rebuilt here: see README.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in banner view. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
