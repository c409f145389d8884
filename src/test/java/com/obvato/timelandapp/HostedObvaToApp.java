package com.obvato.timelandapp;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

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
     * After each test, ends what the test's app left running, as the end of its process would. It runs the
     * main thread and waits (at most 10 s) until the work queued on the singletons' executors has run and
     * their HTTP clients (the app's client and the AI and upload ones) have no call out, then shuts the
     * executors down, dropping their delayed work (record syncs and retries). Else such work went on into
     * the next test: its calls read the next test's session, went out tokenless before that test signed in,
     * and the 401 sent that test to the login page. The backend (this sandbox's, shared by the tests after)
     * first answers again and is reachable, should the test have ended while it held its answers or played
     * offline.
     */
    @Override
    public void afterTest(Method method) {
        try {
            TestBackend.get().release();
            TestBackend.get().setReachable(true);
            List<ExecutorService> executors = new ArrayList<>();
            List<Dispatcher> clients = new ArrayList<>();
            for (Field f : singletonFields()) {
                Object singleton = f.get(null);
                if (singleton != null) {
                    heldBy(singleton, executors, clients);
                }
            }
            long end = System.currentTimeMillis() + 10_000;
            List<Future<?>> flushed = flush(executors);
            for (boolean settled = false; System.currentTimeMillis() < end; Thread.sleep(20)) {
                // Answers that came back to the main thread go on, as in the process, with this test's session.
                ShadowLooper.idleMainLooper();
                boolean quiet = true;
                for (Future<?> f : flushed) {
                    quiet &= f.isDone();
                }
                for (Dispatcher calls : clients) {
                    quiet &= calls.runningCallsCount() + calls.queuedCallsCount() == 0;
                }
                if (quiet && settled) {
                    break;
                }
                if (quiet) {
                    // once more, for the work that the last answers queued
                    flushed = flush(executors);
                    settled = true;
                }
            }
            for (ExecutorService executor : executors) {
                executor.shutdownNow();
            }
        } catch (ReflectiveOperationException | InterruptedException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A no-op behind each executor's queued work (work delayed for later excepted): done once that work has run. */
    private static List<Future<?>> flush(List<ExecutorService> executors) {
        List<Future<?>> flushed = new ArrayList<>();
        for (ExecutorService executor : executors) {
            try {
                flushed.add(executor.submit(() -> { }));
            } catch (RejectedExecutionException e) {
                // shut already
            }
        }
        return flushed;
    }

    /** The executors and HTTP clients (their dispatchers) among a singleton's fields. */
    private static void heldBy(Object singleton, List<ExecutorService> executors, List<Dispatcher> clients)
            throws IllegalAccessException {
        for (Field f : singleton.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            f.setAccessible(true);
            Object held = f.get(singleton);
            if (held instanceof Retrofit) {
                held = ((Retrofit) held).callFactory();
            }
            if (held instanceof ExecutorService) {
                executors.add((ExecutorService) held);
            } else if (held instanceof OkHttpClient) {
                clients.add(((OkHttpClient) held).dispatcher());
            }
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** The app's singletons: the static field of its own type in each class named above. */
    private static List<Field> singletonFields() throws ReflectiveOperationException {
        String[] names = new String[SINGLETONS.length + REPOSITORIES.length];
        System.arraycopy(SINGLETONS, 0, names, 0, SINGLETONS.length);
        for (int i = 0; i < REPOSITORIES.length; i++) {
            names[SINGLETONS.length + i] = "data.repository." + REPOSITORIES[i] + "Repository";
        }
        List<Field> fields = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName("com.obvato.timelandapp." + name);
            for (Field f : type.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static void freshProcess() throws ReflectiveOperationException {
        for (Field f : singletonFields()) {
            f.set(null, null);
        }
    }

    /**
     * Tells Retrofit it runs on Android's VM, so that network answers come back on the main thread as on a
     * device. Retrofit reads the VM's name once per sandbox, when its Platform is first used, and the Compose
     * app's tests share sandboxes with these: their ComposeServer calls this too, else a Compose test that
     * ran first in the sandbox left Retrofit answering on OkHttp's threads for the view app's tests after it.
     */
    public static void retrofitOnAndroid() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, HostedObvaToApp.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Override
    public void onCreate() {
        try {
            TestBackend.get();
            retrofitOnAndroid();
            freshProcess();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer.class);
        super.onCreate();
    }
}
