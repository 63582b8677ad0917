// Stand-in for the ad SDK (no ad service is reached): starting it has nothing to start.
package com.ucweb.union.ads.mediation;

import android.content.Context;

public class MediationSdk {
    public static void start(Context context) {
    }
}
