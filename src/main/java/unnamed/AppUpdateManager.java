/*
 * Keeps the app-update UI state in one state flow and moves it through checking, deferring,
 * downloading, pausing and failure. The constructor seeds that state from a "policy" JSON string
 * saved in preferences. If that string is missing, fails to parse or fails the compatibility
 * check, the state starts with no spec. Each public method writes a new state as a copy of the
 * current DownloadUiState with some fields replaced. Some use a compare-and-set retry loop and
 * others assign directly. Check and download work is launched as coroutines on the shared scope,
 * and `generation` is incremented on each cancel and each start; the new value is handed to the
 * launched download work as its token.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.obvato.android.update.AppUpdateDownloadService;

import java.io.File;
import java.util.Set;

public final class AppUpdateManager {

    public final CacheChecker environment;

    public final DownloadSource storage;

    public final MultiModeHelper clock;

    public final CoroutineScope scope;

    public final Downloader2 listeners;

    public final MutableStateFlow state;

    public final DelegatingStateFlow stateReader;

    /**
     * Running update check; checkForUpdate starts no second check while this job is active.
     */
    public ErrorReportingJob checkJob;

    public ErrorReportingJob downloadJob;

    public boolean enabled;

    /**
     * Time of the last check in milliseconds, compared against the spec's check interval in
     * checkForUpdate.
     */
    public long lastCheckMillis;

    public final File cacheDir;

    /**
     * Incremented by cancelDownload, startDownload and startBackgroundDownload; volatile so
     * coroutine threads read the latest value.
     */
    public volatile int generation;

    /**
     * Callback stored by startDownload while its download runs; cancelDownload invokes it once and
     * clears it.
     */
    public SwitchingLambda pendingCallback;

    public AppUpdateManager(CacheChecker environment, DownloadSource storage, MultiModeHelper clock, CoroutineScope scope, Downloader2 listeners) {
        this.environment = environment;
        this.storage = storage;
        this.clock = clock;
        this.scope = scope;
        this.listeners = listeners;

        Object savedResult;
        String it;
        try {
            // A missing policy throws "empty", so it takes the same failure path as a parse error.
            it = ((SharedPreferences) environment.prefs).getString("policy", null);
            if (it == null) {
                throw new IllegalStateException("empty");
            }
            DownloadSpec downloadInfo = UpdateManifest.parseUpdateInfo(JsonUtils2.parseJsonString(it).asObject());
            savedResult = downloadInfo;
            // Validation runs after savedResult holds the spec, so a throw here replaces it with a
            // FailureResult and drops an incompatible policy.
            CommunityUi.validateCompatibility(downloadInfo, environment.apiLevel, (Set) environment.supported);
        } catch (Throwable f) {
            savedResult = new FailureResult(f);
        }

        // A FailureResult becomes null, so the initial state carries no spec.
        DownloadSpec downloadInfo2 = (DownloadSpec) (savedResult instanceof FailureResult ? null : savedResult);
        // The third flag starts true only when the saved spec's releasePolicy is REQUIRED, and the
        // download state starts IDLE.
        this.state = StateFlowFactory.create(new DownloadUiState(downloadInfo2, false, (downloadInfo2 != null ? downloadInfo2.releasePolicy : null) == ReleaseState.REQUIRED, false, DownloadState.IDLE, 0L, null, false, false));
        this.stateReader = new DelegatingStateFlow(state);
        this.cacheDir = (File) this.environment.cacheDirectory;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        MutableStateFlow flow = this.state;
        // Retried until compareAndSet succeeds, so an update made concurrently by another writer
        // is not overwritten.
        if (enabled && ((DownloadUiState) stateReader.delegate.getValue()).isIdle()) {
            Object oldValue;
            DownloadUiState m$default;
            do {
                oldValue = flow.getValue();
                DownloadUiState oldValue2 = (DownloadUiState) oldValue;
                m$default = DownloadUiState.copy(oldValue2, null, false, true, false, null, 0L, null, false, false, 507);
            } while (!flow.compareAndSet(oldValue, m$default));
        }
        // Disabling stops the check job and any download; cancelDownload resets the state to IDLE
        // before the final flag change.
        if (!enabled) {
            Job job = this.checkJob;
            if (job != null) {
                job.cancel(null);
            }
            cancelDownload();
            Object oldValue3;
            DownloadUiState m$default3;
            do {
                oldValue3 = flow.getValue();
                DownloadUiState oldValue4 = (DownloadUiState) oldValue3;
                m$default3 = DownloadUiState.copy(oldValue4, null, false, false, false, null, 0L, null, false, false, 505);
            } while (!flow.compareAndSet(oldValue3, m$default3));
        }
    }

    public final void checkForUpdate(boolean force) {
        // No-op while disabled or while a previous check job is still active.
        if (!this.enabled) {
            return;
        }
        Job job = this.checkJob;
        if (job != null && job.isActive()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Without force, calls are throttled only when the state is not idle. With no spec the
        // interval is 21600 s, or 21,600,000 ms, so a call within six hours of lastCheckMillis
        // returns early.
        if (!force) {
            DelegatingStateFlow delegatingStateFlow = this.stateReader;
            if (!((DownloadUiState) delegatingStateFlow.delegate.getValue()).isIdle()) {
                long j = this.lastCheckMillis;
                DownloadSpec downloadInfo = ((DownloadUiState) delegatingStateFlow.delegate.getValue()).spec;
                long checkIntervalSeconds = (downloadInfo != null ? downloadInfo.checkIntervalSeconds : 21600L) * 1000;
                if ((now - j) < checkIntervalSeconds) {
                    return;
                }
            }
        }
        MutableStateFlow flow = this.state;
        // The state is updated before the job is launched, and the job is kept so the active-job
        // guard above rejects overlapping calls.
        flow.assign(null, DownloadUiState.copy((DownloadUiState) flow.getValue(), null, true, false, false, null, 0L, null, false, false, 445));
        ErrorReportingJob launchWithCatch = CoroutineLauncher.launch(this.scope, null, null, new DownloadStateUpdater(this, force, null), 3);
        this.checkJob = launchWithCatch;
    }

    public final void setStatusMessage(String message) {
        MutableStateFlow flow = this.state;
        // Replaces only the status message and keeps the other fields of the current state.
        DownloadUiState uiState = DownloadUiState.copy((DownloadUiState) stateReader.delegate.getValue(), null, false, false, false, null, 0L, message, false, false, 191);
        flow.assign(null, uiState);
    }

    public final void deferUpdate() {
        DelegatingStateFlow delegatingStateFlow = this.stateReader;
        if (((DownloadUiState) delegatingStateFlow.delegate.getValue()).isIdle()) {
            return;
        }
        // Records which version was deferred and until when. With no spec, deferSeconds defaults
        // to 604800, so "until" becomes now + 604,800,000 ms, seven days. The apply call writes to
        // disk asynchronously.
        ModelFile fileModel = ((DownloadUiState) delegatingStateFlow.delegate.getValue()).getModelFile();
        if (fileModel != null) {
            String str = fileModel.version;
            long now = System.currentTimeMillis();
            DownloadSpec downloadInfo = ((DownloadUiState) delegatingStateFlow.delegate.getValue()).spec;
            long j = (downloadInfo != null ? downloadInfo.deferSeconds : 604800L) * 1000;
            ((SharedPreferences) this.environment.prefs).edit()
                    .putString("deferred", str).putLong("until", j + now).apply();
        }
        MutableStateFlow flow = this.state;
        flow.assign(null, DownloadUiState.copy((DownloadUiState) flow.getValue(), null, false, false, false, null, 0L, null, false, false, 499));
    }

    public final void clearUpdate() {
        // Leaves an idle state untouched; otherwise writes a reset copy.
        if (((DownloadUiState) stateReader.delegate.getValue()).isIdle()) {
            return;
        }
        MutableStateFlow flow = this.state;
        flow.assign(null, DownloadUiState.copy((DownloadUiState) flow.getValue(), null, false, false, false, null, 0L, null, false, false, 507));
    }

    public final void cancelDownload() {
        // The generation is incremented first, then the job is cancelled. The pending callback is
        // run once and cleared so a later cancel cannot run it again. Finally the state is reset
        // to IDLE.
        ++this.generation;
        Job job = this.downloadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.downloadJob = null;
        SwitchingLambda cancel = this.pendingCallback;
        if (cancel != null) {
            cancel.invoke();
        }
        this.pendingCallback = null;
        MutableStateFlow flow = this.state;
        DownloadUiState uiState = DownloadUiState.copy((DownloadUiState) stateReader.delegate.getValue(), null, false, false, false, DownloadState.IDLE, 0L, null, false, false, 175);
        flow.assign(null, uiState);
    }

    public final void startDownload(SwitchingLambda callback) {
        // A new download is launched only when the state is DOWNLOADING and no download job is
        // active. If there is no model file, or in any other case, the callback runs at once.
        if (((DownloadUiState) stateReader.delegate.getValue()).state == DownloadState.DOWNLOADING) {
            Job job = this.downloadJob;
            if (job == null || !job.isActive()) {
                ModelFile modelFile = ((DownloadUiState) stateReader.delegate.getValue()).getModelFile();
                if (modelFile == null) {
                    callback.invoke();
                    return;
                }
                // Stored before launching so cancelDownload can still run the callback if the
                // download is cancelled.
                this.pendingCallback = callback;
                // The new generation value becomes this download's token and is passed to the
                // continuation with the model file and callback.
                int token = ++this.generation;
                this.downloadJob = CoroutineLauncher.launch(this.scope, null, null,
                        new CapturePipelineContinuation(this, modelFile, token, callback, null), 3);
                return;
            }
        }
        callback.invoke();
    }

    public final void setOnlyWifi(boolean onlyWifi) {
        Object value;
        DownloadUiState m$default;
        MutableStateFlow flow = this.state;
        do {
            value = flow.getValue();
            DownloadUiState oldValue = (DownloadUiState) value;
            // Changes only the Wi-Fi-only setting, inside the same compare-and-set retry loop.
            m$default = DownloadUiState.copy(oldValue, null, false, false, false, null, 0L, null, onlyWifi, false, 383);
        } while (!flow.compareAndSet(value, m$default));
    }

    public final void startBackgroundDownload() {
        // Skipped while disabled, while a check is running, while already downloading or
        // verifying, or when the state has no model file.
        if (!this.enabled || ((DownloadUiState) stateReader.delegate.getValue()).checking) {
            return;
        }
        DownloadState[] downloadStateArr = {DownloadState.DOWNLOADING, DownloadState.VERIFYING};
        if (ArrayUtils.toSet(downloadStateArr).contains(((DownloadUiState) stateReader.delegate.getValue()).state)) {
            return;
        }
        if (((DownloadUiState) stateReader.delegate.getValue()).getModelFile() == null) {
            return;
        }
        Iterable of = (Iterable) ArrayUtils.toSet(new ReleaseState[]{ReleaseState.OPTIONAL, ReleaseState.REQUIRED});
        DownloadSpec downloadInfo = ((DownloadUiState) stateReader.delegate.getValue()).spec;
        // Only OPTIONAL and REQUIRED release policies start a background download; a null spec
        // gives a null policy, which matches neither.
        if (CollectionUtils.contains(of, downloadInfo != null ? downloadInfo.releasePolicy : null)) {
            MutableStateFlow flow = this.state;
            // The state is switched to DOWNLOADING before the service starts, so a repeat call
            // returns at the guard above.
            DownloadUiState uiState = DownloadUiState.copy((DownloadUiState) stateReader.delegate.getValue(), null, false, true, false, DownloadState.DOWNLOADING, 0L, null, false, false, 427);
            flow.assign(null, uiState);
            int token = ++this.generation;
            try {
                Application app = (Application) this.environment.context;
                ContextCompat.startForegroundService(app, new Intent(app, AppUpdateDownloadService.class));
            } catch (RuntimeException unused) {
                markFailed("\u6682\u65f6\u65e0\u6cd5\u5f00\u59cb\u4e0b\u8f7d\uff0c\u8bf7\u4fdd\u6301\u5e94\u7528\u5728\u524d\u53f0\u540e\u91cd\u8bd5\u3002");
                return;
            }
            CoroutineLauncher.launch(this.scope, null, null,
                    new BackgroundJobContinuation(token, this, null), 3);
        }
    }

    public final void pauseDownload() {
        DownloadState[] downloadStateArr = {DownloadState.DOWNLOADING, DownloadState.VERIFYING};
        // Acts only while downloading or verifying. cancelDownload first resets the state to IDLE,
        // then markFailed sets FAILED with a fixed message.
        if (ArrayUtils.toSet(downloadStateArr).contains(((DownloadUiState) stateReader.delegate.getValue()).state)) {
            cancelDownload();
            markFailed("\u4e0b\u8f7d\u6682\u65f6\u4e2d\u65ad\uff0c\u6253\u5f00\u9875\u9762\u540e\u53ef\u7ee7\u7eed\u4e0b\u8f7d\u3002");
        }
    }

    public final void markFailed(String message) {
        // Sets FAILED with the given message, clears the progress value to 0 and keeps the spec.
        DownloadUiState uiState = DownloadUiState.copy((DownloadUiState) stateReader.delegate.getValue(), null, false, false, false, DownloadState.FAILED, 0L, message, false, false, 175);
        MutableStateFlow flow = this.state;
        flow.assign(null, uiState);
    }

    public final File getApkFile(ModelFile modelFile) {
        // For example, a model file named "app-2" maps to cacheDir/app-2.apk.
        String name = modelFile.name.concat(".apk");
        return new File(this.cacheDir, name);
    }
}
