package com.obvato.timelandapp;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

/**
 * The app as its tests run it: Robolectric does not start the manifest's content providers, so
 * WorkManager is initialised here, as androidx.startup's provider does on a device before
 * Application.onCreate (which enqueues the sleep sync work). Each test has a new Application, so the
 * previous test's WorkManager (a process-wide singleton) is dropped first.
 */
public class TestObvaToApp extends ObvaToApp {

    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(this, new Configuration.Builder().build());
        super.onCreate();
    }
}
