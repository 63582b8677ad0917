// Stand-in for the payment SDK (no payment service is reached): a failed answer.
package com.ninegame.payment.sdk;

public class SDKError {
    private final int code;
    private final String message;

    public SDKError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
