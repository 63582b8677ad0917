// Stand-in for the ad SDK (no ad service is reached): an interstitial that loads a plain
// placeholder at once and is marked shown when asked.
package com.ucweb.union.ads.mediation;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onAdLoaded(new UnionAd());
    }

    public void show() {
        shown = true;
    }
}
