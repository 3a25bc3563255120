// Stand-in for Facebook Audience Network, which is not rebuilt here: see README.
package com.facebook.ads;

/** Stand-in: an Audience Network ad. */
public interface Ad {
}
