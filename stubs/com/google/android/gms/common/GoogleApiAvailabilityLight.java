package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Play services' availability check (the registry serves no Play services
 * library): this host has no Play services, so every check answers SERVICE_MISSING (1).
 */
public class GoogleApiAvailabilityLight {
    public static final int SERVICE_MISSING = 1;

    private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    public static GoogleApiAvailabilityLight getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return SERVICE_MISSING;
    }
}
