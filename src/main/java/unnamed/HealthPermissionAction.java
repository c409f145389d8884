/*
 * Callback whose behaviour depends on kind, with its Object fields holding different types per
 * kind. Kinds 0 and 1, from the first constructor, react to a permission answer: when the answer
 * is positive and the enabled flag, the active generation and the stored generation all agree with
 * the tracker, they launch a PermissionResultTask; otherwise, if only the generation matches, they
 * post a fixed message. Kind 2, from the second constructor, builds camera preview and analysis
 * use cases, binds them once the camera provider is ready, and returns a disposable.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HealthPermissionAction implements Function1 {
    /**
     * Field types vary by kind: for kinds 0 and 1 these hold the tracker, scope, result state and
     * message state; for kind 2 the context, preview view, lifecycle owner and view model.
     */
    public final Object context;
    public final MutableState enabledState;
    public final Object manager;
    public final Object listener;
    public final Object config;
    /**
     * For kinds 0 and 1 this value is compared with tracker.currentGeneration() rather than used
     * as a time span; kind 2 passes it on to the bind task.
     */
    public final long timeoutMillis;
    public final MutableState activeState;
    public final int kind;

    public HealthPermissionAction(StepCounterTracker tracker, CoroutineScope scope, long timeoutMillis, MutableState enabledState, MutableState activeState, MutableState resultState, MutableState messageState, int kind) {
        this.kind = kind;
        this.context = tracker;
        this.manager = scope;
        this.timeoutMillis = timeoutMillis;
        this.enabledState = enabledState;
        this.activeState = activeState;
        this.listener = resultState;
        this.config = messageState;
    }

    public HealthPermissionAction(Context context, MutableState mutableState, CameraPreviewView cameraPreviewView, LifecycleOwner lifecycleOwner, ShareViewModel shareViewModel, long timeoutMillis, MutableState activeState) {
        super();
        this.kind = 2;
        this.context = context;
        this.enabledState = mutableState;
        this.manager = cameraPreviewView;
        this.listener = lifecycleOwner;
        this.config = shareViewModel;
        this.timeoutMillis = timeoutMillis;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Unit instance = Unit.INSTANCE;
        StateHolder2 active = activeState;
        long timeoutMillis = this.timeoutMillis;
        Object config = this.config;
        Object listener = this.listener;
        Object manager = this.manager;
        MutableState enabledState = this.enabledState;
        Object context = this.context;
        switch (kind) {
            case 0:
                {
                    StepCounterTracker tracker = (StepCounterTracker) context;
                    CoroutineScope scope = (CoroutineScope) manager;
                    MutableState resultState = (MutableState) listener;
                    MutableState messageState = (MutableState) config;
                    boolean enabled = ((Boolean) argument).booleanValue();
                    // The tracker is updated before any generation is read.
                    tracker.updateState();
                    // All four conditions must hold to launch; a callback whose stored generation
                    // no longer equals the tracker's is dropped silently, neither launching nor
                    // posting a message.
                    if ((enabled) && StateReaders.readBoolean(enabledState) && ((Number) active.getValue()).longValue() == tracker.currentGeneration() && tracker.currentGeneration() == timeoutMillis) {
                        Coroutines.launch(scope, null, null, new PermissionResultTask(tracker, resultState, null, 0), 3);
                    } else if (tracker.currentGeneration() == timeoutMillis) {
                        messageState.setValue("\u6ca1\u6709\u5f00\u542f\u8eab\u4f53\u6d3b\u52a8\u6743\u9650\uff0c\u4ecd\u53ef\u586b\u5199\u6bcf\u65e5\u6d3b\u52a8\u8bb0\u5f55");
                    }
                    return instance;
                }
            case 1:
                {
                    StepCounterTracker tracker = (StepCounterTracker) context;
                    CoroutineScope scope = (CoroutineScope) manager;
                    MutableState resultState = (MutableState) listener;
                    MutableState messageState = (MutableState) config;
                    Set granted = (Set) argument;
                    // getClass serves as a null check: a null set throws NullPointerException
                    // here.
                    granted.getClass();
                    // The grant counts only if every permission in the tracker's request is in the
                    // set; a partial grant falls to the message branch when the generation
                    // matches.
                    if (granted.containsAll((Collection) tracker.permissionRequest().permissions) && StateReaders.readBoolean(enabledState) && ((Number) active.getValue()).longValue() == tracker.currentGeneration() && tracker.currentGeneration() == timeoutMillis) {
                        Coroutines.launch(scope, null, null, new PermissionResultTask(tracker, resultState, null, 1), 3);
                    } else if (tracker.currentGeneration() == timeoutMillis) {
                        messageState.setValue("\u6ca1\u6709\u5141\u8bb8\u8bfb\u53d6\u7cfb\u7edf\u5065\u5eb7\u8bb0\u5f55");
                    }
                    return instance;
                }
            default:
                {
                    CameraPreviewView cameraPreviewView = (CameraPreviewView) manager;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) listener;
                    ShareViewModel shareViewModel = (ShareViewModel) config;
                    Context context2 = (Context) context;
                    ((DisposableEffectScope) argument).getClass();
                    // bound and released are shared with the bind task; the disposable receives
                    // bound, the analysis use case, ref and the executor.
                    AtomicBoolean bound = new AtomicBoolean(false);
                    AtomicBoolean released = new AtomicBoolean(false);
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    Ref ref = new Ref();
                    CameraUseCaseBuilder firstBuilder = new CameraUseCaseBuilder(2);
                    CameraUseCase builtUseCase = firstBuilder.build();
                    CameraUseCaseBuilder analysisBuilder = new CameraUseCaseBuilder(0);
                    ConfigOption modeOption = AnalysisConfig.MODE_OPTION;
                    Integer mode = 0;
                    MutableConfig mutableConfig = analysisBuilder.config;
                    // The mode option is inserted before ConfigBundles.from and validation, so the
                    // analysis use case is created with it.
                    mutableConfig.insertOption(modeOption, mode);
                    AnalysisConfig analysisConfig = new AnalysisConfig(ConfigBundles.from(mutableConfig));
                    ConfigValidator.validate(analysisConfig);
                    AnalysisUseCase analysis = new AnalysisUseCase(analysisConfig);
                    // Binding only starts when enabledState is true; otherwise the use cases and
                    // executor are still created and returned in the disposable without being
                    // bound.
                    if ((Boolean) enabledState.getValue()) {
                        CameraBinder binder = CameraBinder.DEFAULT;
                        ProviderFuture providerFuture = Unwrapper.providerFuture(context2);
                        // CameraBindTask runs on the main executor after the provider future
                        // completes, receiving the use cases, executor, flags, timeoutMillis and
                        // activeState.
                        providerFuture.addListener(
                                new CameraBindTask(bound, ref, providerFuture, builtUseCase, cameraPreviewView, analysis, executor, lifecycleOwner, released, shareViewModel, this.timeoutMillis, mainHandler, this.activeState), ContextCompat.getMainExecutor(context2));
                    }
                    return new CameraDisposable(bound, analysis, ref, builtUseCase, executor, 0);
                }
        }
    }
}
