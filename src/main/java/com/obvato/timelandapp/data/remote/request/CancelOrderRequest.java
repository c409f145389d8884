/*
 * Request body holding only the cancellation reason, under JSON key "reason".
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

public class CancelOrderRequest {

    @SerializedName("reason")
    private String reason;

    public CancelOrderRequest(String reason) {
        this.reason = reason;
    }
}
