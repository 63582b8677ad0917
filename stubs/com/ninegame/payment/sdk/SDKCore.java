// Stand-in for the payment SDK (no payment service is reached): init always finishes, and a
// payment always comes back unpaid. Nothing here reports type 101 (paid).
package com.ninegame.payment.sdk;

import android.app.Activity;
import android.content.Intent;

public class SDKCore {
    public static final int INIT_FINISHED = 100;
    public static final int NOT_PAID = 1;

    public static void initSDK(Activity activity, Intent intent, SDKCallbackListener listener) {
        listener.onSuccessful(0, new Response(INIT_FINISHED));
    }

    public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
        listener.onErrorResponse(new SDKError(NOT_PAID, "not paid: no payment service here"));
    }
}
