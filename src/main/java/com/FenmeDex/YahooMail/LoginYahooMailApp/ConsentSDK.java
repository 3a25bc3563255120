/*
 * A Builder fills the activity, privacy-policy link and publisher id of one instance. checkConsent
 * then asks the consent service about that publisher and calls the callback once with the
 * EEA-or-unknown flag, whether the update works or fails. getAdRequest is static and reads only
 * the consent status already stored, so it can run before checkConsent, or without it.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

/**
 * EU consent: asks the consent service for the user's consent, and builds the AdRequest of every
 * AdMob load, non-personalised unless consent to personalised ads is stored.
 */
public class ConsentSDK {
    private Activity activity;
    private String privacyPolicyUrl;
    private String publisherId;

    public interface ConsentCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    public static class Builder {
        /**
         * Each Builder fills a single instance, and build returns that same object rather than a
         * copy, so building twice gives one shared instance.
         */
        private ConsentSDK consentSDK = new ConsentSDK();

        public Builder(Activity activity) {
            consentSDK.activity = activity;
        }

        public Builder addPrivacyPolicy(String privacyPolicyUrl) {
            consentSDK.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            consentSDK.publisherId = publisherId;
            return this;
        }

        public ConsentSDK build() {
            return consentSDK;
        }
    }

    /**
     * Needs the activity and publisher id that the Builder set. The callback runs later, from the
     * listener, not during this call.
     */
    public void checkConsent(final ConsentCallback callback) {
        final ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
        consentInformation.requestConsentInfoUpdate(new String[]{publisherId}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // The status passed in is not used. Only the location flag reaches the callback.
                callback.onResult(consentInformation.isRequestLocationInEeaOrUnknown());
            }

            @Override
            public void onFailedToUpdateConsentInfo(String reason) {
                // A failed update still answers the callback with whatever flag the consent
                // information holds, so callers go on in both cases.
                callback.onResult(consentInformation.isRequestLocationInEeaOrUnknown());
            }
        });
    }

    public static AdRequest getAdRequest(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Any status other than PERSONALIZED, unknown included, adds npa=1. Ads are therefore
        // non-personalised until personalised consent is stored.
        if (ConsentInformation.getInstance(context).getConsentStatus() != ConsentStatus.PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }
}
