package com.obvato.timelandapp;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.obvato.timelandapp.data.remote.RetrofitClient;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * ObvaToApp as a device starts it, for the view app's tests and start command
 * (src/test/resources/com/obvato/timelandapp/robolectric.properties). Before the app's own onCreate:
 * the app is pointed at the replacement backend on this machine (the timeland.api.baseUrl setting);
 * WorkManager is initialized, as androidx.startup's provider does on a device (Robolectric installs
 * no providers); and Retrofit is told it runs on Android's VM, so that network answers come back on
 * the main thread as they do on a device.
 */
public class HostedObvaToApp extends ObvaToApp implements TestLifecycleApplication {

    private static final String[] SINGLETONS = {"data.local.AppDatabase", "data.remote.RetrofitClient",
            "data.remote.TokenRefreshHelper", "util.SharedPrefsManager", "util.BackgroundAnalysisManager",
            "util.MedicineScanManager", "util.PalmScanManager", "util.RecommendationGenerationManager",
            "util.ReportGenerationManager", "util.ReportScanManager", "util.TongueScanManager"};
    private static final String[] REPOSITORIES = {"Address", "AppUpdate", "Auth", "Checkin", "Community", "Course",
            "DoubaoAi", "Feedback", "File", "GesturePassword", "HealthInsight", "Health", "HeartRateMonitoring",
            "MedicineScan", "Membership", "Message", "Order", "PalmAi", "PalmDiagnosis", "Recommendation",
            "ReportScan", "Shop", "Sleep", "TongueDiagnosis", "User"};

    /**
     * After each test, waits (at most 10 s) until the app's client has no call out: a call that outlived
     * its test would go out in the next one before it signs in, carry no token, and its 401 would send
     * that test to the login page. The backend (this sandbox's, shared by the tests after) first answers
     * again and is reachable, should the test have ended while it held its answers or played offline.
     */
    @Override
    public void afterTest(Method method) {
        try {
            TestBackend.get().release();
            TestBackend.get().setReachable(true);
            Field instance = RetrofitClient.class.getDeclaredField("instance");
            instance.setAccessible(true);
            Object client = instance.get(null);
            if (client == null) {
                return;
            }
            Dispatcher calls = ((OkHttpClient) ReflectionHelpers.<Retrofit>getField(client, "retrofit").callFactory())
                    .dispatcher();
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                    && calls.runningCallsCount() + calls.queuedCallsCount() > 0; ) {
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException | InterruptedException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    private static void freshProcess() throws ReflectiveOperationException {
        String[] names = new String[SINGLETONS.length + REPOSITORIES.length];
        System.arraycopy(SINGLETONS, 0, names, 0, SINGLETONS.length);
        for (int i = 0; i < REPOSITORIES.length; i++) {
            names[SINGLETONS.length + i] = "data.repository." + REPOSITORIES[i] + "Repository";
        }
        for (String name : names) {
            Class<?> type = Class.forName("com.obvato.timelandapp." + name);
            for (Field f : type.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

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
            freshProcess();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer.class);
        super.onCreate();
    }
}
