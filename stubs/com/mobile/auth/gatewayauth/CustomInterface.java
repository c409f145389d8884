package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Stand-in for the one-key login SDK: a click on a view that the app added to the login page. */
public interface CustomInterface {
    void onClick(Context context);
}
