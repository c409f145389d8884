package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.fitness.data.LocalDataType;
import com.google.android.gms.fitness.request.LocalDataReadRequest;
import com.google.android.gms.fitness.result.LocalDataReadResponse;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play services' local recording client (the phone's own step recording kept by Play
 * services). The recording lives in Play services, which this host lacks
 * (GoogleApiAvailabilityLight answers SERVICE_MISSING), so each call's task fails as it does on
 * a phone without them.
 */
public class LocalRecordingClient {
    public static final int LOCAL_RECORDING_CLIENT_MIN_VERSION_CODE = 241500000;

    private final Context context;

    LocalRecordingClient(Context context) {
        this.context = context;
    }

    public Task<Void> subscribe(LocalDataType dataType) {
        return missing();
    }

    public Task<Void> unsubscribe(LocalDataType dataType) {
        return missing();
    }

    public Task<LocalDataReadResponse> readData(LocalDataReadRequest request) {
        return missing();
    }

    private <T> Task<T> missing() {
        int status = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, LOCAL_RECORDING_CLIENT_MIN_VERSION_CODE);
        return Task.forException(new IllegalStateException("Play services unavailable: status " + status));
    }
}
