// Stand-in for Facebook Audience Network, which is not rebuilt here: see README.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in: renders a loaded native banner as an empty view. */
public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        // An empty view, unlike Audience Network's rendered banner.
        return new FrameLayout(context);
    }
}
