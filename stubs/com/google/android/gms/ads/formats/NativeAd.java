// Stand-in for Google Mobile Ads (AdMob), which is not rebuilt here: see README.
package com.google.android.gms.ads.formats;

/** Stand-in: a loaded native ad. */
public abstract class NativeAd {
}
