// Stand-in for Facebook Audience Network, which is not rebuilt here: see README.
package com.facebook.ads;

/** Stand-in listener of a native ad. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
