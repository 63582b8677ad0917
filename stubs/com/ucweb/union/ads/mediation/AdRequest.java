// Stand-in for the ad SDK (no ad service is reached): a request, whose ids nothing reads here.
package com.ucweb.union.ads.mediation;

public class AdRequest {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder pub(String pubId) {
            return this;
        }

        public Builder testDeviceId(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
