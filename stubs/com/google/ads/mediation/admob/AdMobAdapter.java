// Stand-in for Google Mobile Ads (AdMob), which is not rebuilt here: see README.
package com.google.ads.mediation.admob;

/** Stand-in: the key under which AdMob's own extras (such as "npa") ride on an AdRequest. */
public final class AdMobAdapter {
}
