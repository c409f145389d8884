package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Stand-in for the one-key login SDK: told of each click on the login page, by its code. */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
