// Stand-in for the payment SDK (no payment service is reached): a successful answer; type 100 is
// "init finished", 101 "paid".
package com.ninegame.payment.sdk;

public class Response {
    private final int type;
    private String message;

    public Response(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
