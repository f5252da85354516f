// Stand-in for the ad service's AdRequest (no ad network here): a request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code a load reports when no ad could be had over the network. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        /**
         * Ignored here; the real builder records it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
