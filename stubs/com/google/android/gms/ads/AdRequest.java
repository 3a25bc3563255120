// Stand-in for Google Mobile Ads (AdMob), which is not rebuilt here: see README.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: an ad request and the no-fill answer that every load gets here. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    /** Only a test's own call sets this: loads then fill instead of answering no fill. */
    public static boolean testFill = false;

    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtrasBundle) {
            networkExtras.put(adapterClass, networkExtrasBundle);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
