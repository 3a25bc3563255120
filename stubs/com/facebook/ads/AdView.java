// Stand-in for Facebook Audience Network, which is not rebuilt here: see README.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in banner view: stays empty; with no listener set, a load has no one to answer. */
public class AdView extends RelativeLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Empty here, whereas Audience Network's AdView requests a banner.
     */
    public void loadAd() {
    }
}
