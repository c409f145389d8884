/*
 * Application subclass that, on process start, stores itself as a static instance and installs a
 * crash recorder before opening the database and starting repository setup and sync work. It then
 * clears old report-scan preference keys once. A crash from the previous run is kept in the
 * "crash_diag" preferences. On the next launch it is removed and then shown as a long toast about
 * two seconds after startup.
 */
package com.obvato.timelandapp;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;
import com.obvato.timelandapp.data.repository.SleepRepository;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.util.SharedPrefsManager;

public class ObvaToApp extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null if called before the application has been
     * created.
     */
    private static ObvaToApp instance;
    private AppDatabase database;

    public static ObvaToApp getInstance() {
        return instance;
    }

    /** 诊断：显示上次崩溃信息 */
    private void showPreviousCrashToast(String crash) {
        // Any Throwable from building or showing the toast is swallowed, so displaying the
        // diagnostic can never crash the new launch.
        try {
            android.widget.Toast.makeText(this, "上次崩溃: " + crash, android.widget.Toast.LENGTH_LONG).show();
        } catch (Throwable ignored) {}
    }

    /** 静态崩溃处理器 */
    private static void reportUncaughtCrash(SharedPreferences diag,
            Thread.UncaughtExceptionHandler originalHandler, Thread t, Throwable e) {
        try {
            java.io.StringWriter sw = new java.io.StringWriter();
            e.printStackTrace(new java.io.PrintWriter(sw));
            String trace = sw.toString();
            String summary = e.getClass().getSimpleName() + ": " + e.getMessage();
            // Only the first 500 characters of the stack trace are kept; for example, a
            // 1,200-character trace is cut to 500. The one-line summary is then added in front, so
            // the stored text can exceed 500 characters.
            String crash = trace.length() > 500 ? trace.substring(0, 500) : trace;
            // commit writes synchronously, so the record is saved before control passes to the
            // original handler below. If this write fails, the failure is ignored and the crash is
            // still forwarded.
            diag.edit().putString("last_crash", summary + "\n" + crash).commit();
        } catch (Throwable ignored) {
        }
        // Forwarding to the handler that was installed earlier keeps the platform's normal crash
        // handling. The null check covers the case where no default handler was set.
        if (originalHandler != null) {
            originalHandler.uncaughtException(t, e);
        }
    }

    private void migrateReportScanToRoom() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        // The flag makes this a one-time cleanup. Once it is set, every later launch returns here
        // without touching the other keys.
        if (prefs.getBoolean("report_scan_migrated_v2", false)) return;
        prefs.remove("report_scan_history_json");
        prefs.remove("report_profile_summary_json");
        prefs.remove("report_scan_tips_seen");
        prefs.putBoolean("report_scan_migrated_v2", true);
    }

    private void setupCrashDiagnostic() {
        SharedPreferences diag = getSharedPreferences("crash_diag", MODE_PRIVATE);
        String last = diag.getString("last_crash", null);
        if (last != null) {
            // The record is cleared before the delayed toast runs, so each crash is reported on
            // one launch only.
            diag.edit().remove("last_crash").apply();
            // 在主线程显示上次崩溃信息
            new Handler(getMainLooper()).postDelayed(() -> showPreviousCrashToast(last), 2000);
        }
        // The existing default handler is captured before it is replaced, so the new handler can
        // chain to it.
        Thread.UncaughtExceptionHandler orig = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> reportUncaughtCrash(diag, orig, t, e));
    }

    public AppDatabase getDatabase() {
        return database;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The crash recorder is installed before the database and repository calls below, so a
        // crash during that startup work is also recorded.
        setupCrashDiagnostic();

        database = AppDatabase.getInstance(this);
        MedicineScanRepository.getInstance().init(this);
        TongueDiagnosisRepository.getInstance().migrateFromSharedPrefsIfNeeded();
        TongueDiagnosisRepository.getInstance().batchSync();
        SleepRepository.getInstance().enqueueSleepSyncWork(this, "app_start");
        SleepRepository.getInstance().syncRemoteModelConfig("app_start");

        migrateReportScanToRoom();
    }
}
