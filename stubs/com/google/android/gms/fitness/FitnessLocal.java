package com.google.android.gms.fitness;

import android.content.Context;

/** Stand-in for Play services' local recording entry point (play-services-fitness is not served). */
public final class FitnessLocal {
    private FitnessLocal() {
    }

    public static LocalRecordingClient getLocalRecordingClient(Context context) {
        return new LocalRecordingClient(context);
    }
}
