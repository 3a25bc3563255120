// Stand-in for Google's consent library, which is not served: see README.
package com.google.ads.consent;

/** Stand-in: the user's consent to ads. */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
