/*
 * Packs one of seven deferred UI actions into a single invokable object: each constructor records
 * a kind code and up to seven captured values in untyped slots, and invoke() switches on the kind,
 * casts the slots back and runs the matching step. What a slot holds depends on the kind, and some
 * typed constructors store arguments out of parameter order, so each slot must hold the type its
 * branch casts it to, or a ClassCastException follows. Every branch returns NoResult.INSTANCE
 * except kind 2, which builds and returns a new AccountViewModel.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvato.android.MainActivity;

import java.util.Arrays;

public final class DeferredAction2 implements lx2 {

    /**
     * Selects the branch of invoke(); kinds 0, 3, 4 and 6 come from the typed constructors, other
     * values only from the generic one, and every value outside 0 to 5 falls into the default
     * branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    /**
     * Kind 6: the record store goes into seventh and the data-step string into sixth, the reverse
     * of parameter order, because the default branch reads the store from seventh and the string
     * from sixth.
     */
    public DeferredAction2(CoroutineScope scope, MutableValue loading, MutableValue error, MutableValue success, MutableValue initialStep, RecordStore store, String dataStep) {
        this.kind = 6;
        this.first = scope;
        this.second = loading;
        this.third = error;
        this.fourth = success;
        this.fifth = initialStep;
        this.seventh = store;
        this.sixth = dataStep;
    }

    /**
     * Kind 0: the result holder is stored in fourth while operation, input and payload fill fifth
     * to seventh, matching the casts in case 0.
     */
    public DeferredAction2(CoroutineScope routeHolder, MutableValue loading, MutableValue failed, BinaryOperation operation, String input, JsonPayload payload, MutableValue result) {
        this.kind = 0;
        this.first = routeHolder;
        this.second = loading;
        this.third = failed;
        this.fifth = operation;
        this.sixth = input;
        this.seventh = payload;
        this.fourth = result;
    }

    /**
     * Kind 4: rotated and scaled go into fifth and sixth, which case 4 reads as the original and
     * processed images it compares with first.
     */
    public DeferredAction2(CapturedImage bitmap, CapturedImage rotated, CapturedImage scaled, MutableValue selectedIndex, MutableValue previousIndex, CaptureCallback onSelected, MutableValue initialized) {
        this.kind = 4;
        this.first = bitmap;
        this.fifth = rotated;
        this.sixth = scaled;
        this.second = selectedIndex;
        this.third = previousIndex;
        this.seventh = onSelected;
        this.fourth = initialized;
    }

    /**
     * The caller picks both the kind and the slot order; kinds 1, 2 and 5 have no typed
     * constructor, so they can only be built here, with each value placed where its branch casts
     * it.
     */
    public DeferredAction2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, MutableValue state, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = state;
    }

    /**
     * Kind 3: launcher, context and requester go into fifth to seventh, and the three boolean
     * states into second to fourth.
     */
    public DeferredAction2(CameraPermissionState permissionState, LauncherBridge launcher, Context context, PermissionRequester requester, MutableValue unavailableState, MutableValue settingsState, MutableValue requestingState) {
        this.kind = 3;
        this.first = permissionState;
        this.fifth = launcher;
        this.sixth = context;
        this.seventh = requester;
        this.second = unavailableState;
        this.third = settingsState;
        this.fourth = requestingState;
    }

    @Override
    public final Object invoke() {
        Unit unit = NoResult.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object seventh = this.seventh;
        switch (this.kind) {
            case 0: {
                CoroutineScope routeHolder = (CoroutineScope) first;
                MutableValue loading = (MutableValue) second;
                MutableValue failed = (MutableValue) third;
                BinaryOperation operation = (BinaryOperation) fifth;
                String input = (String) sixth;
                JsonPayload payload = (JsonPayload) seventh;
                MutableValue result = (MutableValue) fourth;
                // Loading is raised and the failure flag cleared before the coroutine starts, so
                // both are already set when the screen next reads them; the coroutine receives
                // result, failed and loading to update when it finishes.
                loading.setValue(Boolean.TRUE);
                failed.setValue(Boolean.FALSE);
                CoroutineLauncher.launch(routeHolder, null, null, new MultiStepCoroutine(operation, input, payload, result, failed, loading, null, 2), 3);
                return unit;
            }
            case 1: {
                PageController pageController = (PageController) first;
                MutableValue firstState = (MutableValue) second;
                MutableValue secondState = (MutableValue) third;
                MutableValue flagState = (MutableValue) fourth;
                MutableValue source = (MutableValue) fifth;
                MutableValue target = (MutableValue) sixth;
                IntValueState counter = (IntValueState) seventh;
                // Resets both held values and the flag, copies the current Boolean from source
                // into target and raises the counter by one (for example 4 to 5); the refresh is
                // requested only after all of these writes.
                firstState.setValue(null);
                secondState.setValue(null);
                flagState.setValue(Boolean.FALSE);
                Boolean value = (Boolean) source.getValue();
                target.setValue(value);
                counter.setIntValue(counter.getIntValue() + 1);
                pageController.refresher.refresh();
                return unit;
            }
            case 2: {
                AppContainer appContainer = (AppContainer) first;
                ReportViewModel reportViewModel = (ReportViewModel) second;
                HealthRecordViewModel healthRecordViewModel = (HealthRecordViewModel) third;
                HealthTabViewModel healthTabViewModel = (HealthTabViewModel) fourth;
                ResultViewModel resultViewModel = (ResultViewModel) fifth;
                ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel) sixth;
                IntValueState intValueState = (IntValueState) seventh;
                int i = MainActivity.initialValue;
                // An AccountViewModel is wired from the app container: a bound reference to the
                // report view model's authorizationChanged() is passed as a callback, and a
                // presentation model groups the four other view models with the int state.
                BoundMethodReference authorizationChanged = new BoundMethodReference(0, reportViewModel, ReportViewModel.class, "authorizationChanged", "authorizationChanged()V", 0, 5);
                ReportPresentationModel presentationModel = new ReportPresentationModel(healthRecordViewModel, healthTabViewModel, resultViewModel, chatSessionViewModel, intValueState, 6);
                AuthRepository authRepository = (AuthRepository) appContainer.lazyMetrics.getValue();
                HealthApi2 healthApi = (HealthApi2) HashUtil.lookup(appContainer, HealthApi2.class);
                SessionStore session = appContainer.session;
                ContainerTask containerTask = new ContainerTask(appContainer, null, 15);
                ReportCoroutine reportCoroutine = new ReportCoroutine(appContainer, null, 5);
                LazyProviderFactory updaterProvider = new LazyProviderFactory(appContainer, 10);
                CoroutineUpdater coroutineUpdater = new CoroutineUpdater(healthApi, session, containerTask, reportCoroutine, updaterProvider);
                WorkQueue workQueue = appContainer.createQueue(new DataSource6(3));
                ((AndroidHealthConnectClient) appContainer.healthConnectLazy.getValue()).getClass();
                // Just before this, reading the lazy health-connect client forces its creation,
                // and getClass() throws NullPointerException if it is null; the value itself is
                // discarded.
                UserStore userStore = appContainer.userStore();
                LazyProviderFactory accountProvider = new LazyProviderFactory(appContainer, 11);
                EventStream events = appContainer.services.events;
                CollectStateMachine collectStateMachine = new CollectStateMachine(events, 7);
                ContainerCallback containerCallback = new ContainerCallback(10, appContainer, presentationModel);
                return new AccountViewModel(authRepository, coroutineUpdater, workQueue, userStore, accountProvider, collectStateMachine, containerCallback, authorizationChanged);
            }
            case 3: {
                CameraPermissionState permissionState = (CameraPermissionState) first;
                LauncherBridge launcherBridge = (LauncherBridge) fifth;
                Context context = (Context) sixth;
                PermissionRequester permissionRequester = (PermissionRequester) seventh;
                MutableValue unavailableState = (MutableValue) second;
                MutableValue settingsState = (MutableValue) third;
                MutableValue requestingState = (MutableValue) fourth;
                // UNAVAILABLE only clears its state; SETTINGS opens this app's detail settings
                // page through a package: URI built from the context's package name, and if
                // dispatching throws a RuntimeException the settings state is cleared instead;
                // every other state marks a request as in flight before asking for the camera
                // permission.
                if (permissionState == CameraPermissionState.UNAVAILABLE) {
                    unavailableState.setValue(Boolean.FALSE);
                } else if (permissionState == CameraPermissionState.SETTINGS) {
                    try {
                        launcherBridge.dispatch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                    } catch (RuntimeException unused) {
                        settingsState.setValue(Boolean.FALSE);
                    }
                } else {
                    requestingState.setValue(Boolean.TRUE);
                    permissionRequester.launch("android.permission.CAMERA");
                }
                return unit;
            }
            case 4: {
                CapturedImage current = (CapturedImage) first;
                CapturedImage original = (CapturedImage) fifth;
                CapturedImage processed = (CapturedImage) sixth;
                MutableValue pending = (MutableValue) second;
                MutableValue selection = (MutableValue) third;
                CaptureCallback callback = (CaptureCallback) seventh;
                MutableValue initialized = (MutableValue) fourth;
                // Clears the pending value, then erases image data: when current is the same
                // object as original, the processed copy is zero-filled (skipped if it or its
                // array is null), otherwise original's bytes go to ArrayUtils.wipe; the selection
                // is applied with current last.
                pending.setValue(null);
                if (current == original) {
                    if (processed != null) {
                        byte[] bytes = processed.bytes;
                        if (bytes != null) {
                            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                        }
                    }
                } else {
                    ArrayUtils.wipe(original.bytes);
                }
                ReportCameraScreens.applySelection(selection, callback, initialized, current);
                return unit;
            }
            case 5: {
                // Clears three held values, then applies the selection with the first slot's
                // image, using fifth to seventh as the selection state, callback and initialized
                // flag.
                CapturedImage image = (CapturedImage) first;
                ((MutableValue) second).setValue(null);
                ((MutableValue) third).setValue(null);
                ((MutableValue) fourth).setValue(null);
                ReportCameraScreens.applySelection((MutableValue) fifth, (CaptureCallback) sixth, (MutableValue) seventh, image);
                return unit;
            }
            default:
                // Reached by kind 6 and by any kind not listed above; store and data step are read
                // from seventh and sixth to match the kind-6 constructor, and null fills the
                // argument between them.
                WatchEcgRecords.submit((CoroutineScope) first, (MutableValue) second, (MutableValue) third, (MutableValue) fourth, (MutableValue) fifth, (RecordStore) seventh, null, (String) sixth);
                return unit;
        }
    }
}
