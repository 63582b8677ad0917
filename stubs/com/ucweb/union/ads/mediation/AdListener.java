// Stand-in for the ad SDK (no ad service is reached): what an ad reports to its listener.
package com.ucweb.union.ads.mediation;

public interface AdListener {
    void onAdLoaded(UnionAd ad);

    void onAdError(UnionAd ad, AdError error);

    void onAdOpened(UnionAd ad);

    void onAdClosed(UnionAd ad);

    void onAdClicked(UnionAd ad);
}
