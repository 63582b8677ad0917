// Stand-in for the payment SDK (no payment service is reached): what the SDK reports to its caller.
package com.ninegame.payment.sdk;

public interface SDKCallbackListener {
    void onSuccessful(int status, Response response);

    void onErrorResponse(SDKError error);
}
