// Stand-in for Google's consent library, which is not served: see README.
package com.google.ads.consent;

/** Stand-in: told how a consent request ended. */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
