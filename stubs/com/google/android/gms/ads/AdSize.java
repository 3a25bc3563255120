// Stand-in for Google Mobile Ads (AdMob), which is not rebuilt here: see README.
package com.google.android.gms.ads;

/** Stand-in: the size asked for an ad view, in dp. */
public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, -2);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    /**
     * The dimensions are discarded, while the real AdSize keeps them.
     */
    public AdSize(int width, int height) {
    }
}
