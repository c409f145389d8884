package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the carriers' one-key login SDK (a vendor SDK that no registry serves): gets the result
 * of a token request, a JSON text with the result code.
 */
public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
