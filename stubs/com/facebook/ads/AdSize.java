// Stand-in for Facebook Audience Network, which is not rebuilt here: see README.
package com.facebook.ads;

/** Stand-in: the banner height asked for. */
public final class AdSize {
    /**
     * Holds no height, unlike Audience Network's AdSize.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
