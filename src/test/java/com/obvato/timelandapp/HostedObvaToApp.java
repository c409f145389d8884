package com.obvato.timelandapp;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

/**
 * ObvaToApp as a device starts it, for the view app's tests and start command
 * (src/test/resources/com/obvato/timelandapp/robolectric.properties). Before the app's own onCreate:
 * the app is pointed at the replacement backend on this machine (the timeland.api.baseUrl setting);
 * WorkManager is initialized, as androidx.startup's provider does on a device (Robolectric installs
 * no providers); and Retrofit is told it runs on Android's VM, so that network answers come back on
 * the main thread as they do on a device.
 */
public class HostedObvaToApp extends ObvaToApp {

    @Override
    public void onCreate() {
        try {
            TestBackend.get();
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer.class);
        super.onCreate();
    }
}
