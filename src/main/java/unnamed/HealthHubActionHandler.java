/*
 * Serves as one callback with two behaviours, chosen by the constructor used. The first
 * constructor sets variant 0, which turns each HealthHubAction into navigation, a tab switch, a
 * state update or a toast. The second sets variant 1, which runs as a disposable-effect body that
 * starts loading a camera provider. Both constructors fill the same eleven reference fields, but
 * with objects of different types, so invoke casts them back according to the variant. Every field
 * is final, so an instance keeps one behaviour for its whole life.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import android.content.Context;
import android.widget.Toast;

import com.obvato.android.MainActivity;

import java.util.concurrent.Executor;

public final class HealthHubActionHandler implements UnaryFunction {
    /**
     * Set to 0 for the navigation handler and 1 for the camera effect; invoke treats any value
     * other than 0 as the camera branch.
     */
    public final int variant;
    /**
     * Holds the selection context holder in variant 0 and the Android Context in variant 1; the
     * other Object fields are reused the same way, with a different type per variant.
     */
    public final Object scope;
    public final Object navigator;
    public final MutableValue resetState;
    public final MutableValue sharedState;
    public final Object next;
    public final Object sink;
    public final Object session;
    public final Object services;
    public final Object container;
    public final Object activity;
    public final Object healthState;

    /**
     * Variant 0 constructor: resetState is cleared before each action, and sharedState is read for
     * the current watch selection.
     */
    public HealthHubActionHandler(SelectionContextHolder scope, PlanConnectionPool navigator, UnaryFunction next, CommunityNavState sink, HealthTabController session, ServiceLocator services, AppContainer container, MainActivity activity, HealthHubViewModel healthState, MutableValue resetState, MutableValue sharedState) {
        this.variant = 0;
        this.scope = scope;
        this.navigator = navigator;
        this.next = next;
        this.sink = sink;
        this.session = session;
        this.services = services;
        this.container = container;
        this.activity = activity;
        this.healthState = healthState;
        this.resetState = resetState;
        this.sharedState = sharedState;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        String selectedId = null;
        Object healthState = this.healthState;
        Object activity = this.activity;
        Object container = this.container;
        Object services = this.services;
        Object session = this.session;
        Object sink = this.sink;
        Object next = this.next;
        MutableValue sharedState = this.sharedState;
        Object navigator = this.navigator;
        Object scope = this.scope;
        switch (variant) {
            case 0: {
                SelectionContextHolder contextHolder = (SelectionContextHolder) scope;
                PlanConnectionPool pool = (PlanConnectionPool) navigator;
                UnaryFunction nextStep = (UnaryFunction) next;
                CommunityNavState communityState = (CommunityNavState) sink;
                HealthTabController tabController = (HealthTabController) session;
                ServiceLocator locator = (ServiceLocator) services;
                AppContainer appContainer = (AppContainer) container;
                MainActivity mainActivity = (MainActivity) activity;
                HealthHubViewModel hubViewModel = (HealthHubViewModel) healthState;
                HealthHubAction action = (HealthHubAction) argument;
                // Cleared for every action before dispatch, including actions that only show a
                // toast.
                this.resetState.setValue(null);
                // Dispatches on the declaration position of the enum constant, so reordering the
                // HealthHubAction constants changes which branch each action takes.
                int ordinal = action.ordinal();
                Tab healthTab = Tab.HEALTH;
                switch (ordinal) {
                    case 0:
                        // Ordinal 0 launches a refresh task on the view model instead of
                        // navigating.
                        hubViewModel.launchTask(new HealthRefreshTask(hubViewModel, null, 0));
                        break;
                    case 1:
                        pool.navigateOrPopTo(DeviceListTarget.INSTANCE);
                        break;
                    case 2: {
                        Selection selection;
                        // Takes the id of the current selection in the watch state, or null when
                        // nothing is selected, as the source for the selection context, and
                        // applies it before navigating to the device detail target.
                        contextHolder.applyContext(new ComposeSource((selection = ((WatchUiState) sharedState.getValue()).selection) != null ? selection.id : selectedId, null, null, null, null, null, null, 126));
                        pool.navigateOrPopTo(DeviceDetailTarget.INSTANCE);
                        break;
                    }
                    case 3:
                        pool.navigateOrPopTo(WatchFaceTarget.INSTANCE);
                        break;
                    case 4:
                        pool.navigateOrPopTo(new Detection(SensorType.HUB));
                        break;
                    case 5:
                        ((GuideStateHolder) locator.resolve(GuideStateHolder.class, new IndexedProvider(13))).update(GuideSeen.INSTANCE);
                        pool.navigateOrPopTo(new Detection(SensorType.HEART));
                        break;
                    case 6:
                        // Sleep detection opens only while the phone sleep monitoring flag is on;
                        // otherwise a toast with a fixed message is shown and no navigation
                        // happens.
                        if ((Boolean) appContainer.getFeatureFlags().phoneSleepMonitoring.enabled.getValue()) {
                            pool.navigateOrPopTo(new Detection(SensorType.SLEEP));
                            break;
                        }
                        Toast.makeText(mainActivity, "\u624b\u673a\u7761\u7720\u76d1\u6d4b\u6682\u672a\u5f00\u653e", 0).show();
                        break;
                    case 7:
                        pool.navigateOrPopTo(new Detection(SensorType.PHOTO));
                        break;
                    case 8: {
                        // Sets the records flag and rewrites the tab state to the records step
                        // before switching to the health tab, so the tab is already on that step
                        // when it is shown.
                        tabController.recordsRequested = true;
                        AtomicStateFlow stateFlow = tabController.stateFlow;
                        Object value;
                        // Retry until the records step is written without a concurrent update in between.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ((HealthTabUiState) value).withStep(StepType2.RECORDS, null))) {}
                        pool.switchTab(healthTab);
                        break;
                    }
                    case 9:
                        // Ordinals 9 to 12 pass a request to the next callback instead of
                        // navigating through the pool.
                        nextStep.invoke(new NavigationRequest(29));
                        break;
                    case 10:
                        nextStep.invoke(new HubNavigationRequest(0));
                        break;
                    case 11:
                        nextStep.invoke(new HubNavigationRequest(1));
                        break;
                    case 12:
                        nextStep.invoke(new HubNavigationRequest(2));
                        break;
                    case 13:
                        pool.navigateOrPopTo(HealthReportTarget.INSTANCE);
                        break;
                    case 14:
                        pool.navigateOrPopTo(GoalSettingsTarget.INSTANCE);
                        break;
                    case 16:
                        pool.switchTab(healthTab);
                        break;
                    case 17:
                        // Clears any pending community target before the community tab is opened.
                        communityState.pendingTarget = null;
                        pool.switchTab(Tab.COMMUNITY);
                        break;
                    case 18:
                        pool.switchTab(Tab.SHOP);
                        break;
                    case 19:
                        pool.switchTab(Tab.PROFILE);
                        break;
                    // Ordinal 15 and every other ordinal not listed above land here and show a
                    // toast with a fixed message.
                    default:
                        Toast.makeText(mainActivity, "\u8fd9\u4e2a\u529f\u80fd\u8fd8\u5728\u51c6\u5907\uff0c\u5f88\u5feb\u548c\u4f60\u89c1\u9762", 0).show();
                        break;
                }
                // Variant 0 returns the shared void result whatever the action did.
                return VoidResult.INSTANCE;
            }
            default: {
                // In variant 1 the same fields hold the camera context, the executor, the state
                // flags and the camera objects, and the argument is the effect scope.
                Context context = (Context) scope;
                Executor executor = (Executor) navigator;
                MutableValue cameraReady = (MutableValue) next;
                CameraController controller = (CameraController) sink;
                CameraLifecycle lifecycle = (CameraLifecycle) session;
                PhotoPathState pendingPhotoPath = (PhotoPathState) services;
                CameraPreviewView previewView = (CameraPreviewView) container;
                MutableValue errorMessage = (MutableValue) activity;
                MutableValue showFilePicker = (MutableValue) healthState;
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                // New holders are made on each run; the load continuation and the returned result
                // receive the same holder objects, so what the continuation stores is visible
                // through the result.
                BooleanHolder boundFlag = new BooleanHolder();
                MutableHolder providerRef = new MutableHolder();
                MutableHolder cameraRef = new MutableHolder();
                BooleanHolder closedFlag = new BooleanHolder();
                MutableValue resetState = this.resetState;
                // Both shared state values are reset each time the effect runs, before any loading
                // starts.
                resetState.setValue(Boolean.FALSE);
                sharedState.setValue(null);
                // The provider is requested only when the camera-ready flag is true; otherwise the
                // result is returned with nothing bound.
                if ((Boolean) cameraReady.getValue()) {
                    ProviderFuture future = Unwrapper.getProvider(context);
                    // The continuation runs on the given executor once the provider future
                    // completes.
                    future.addListener(new LoadContinuation(boundFlag, providerRef, future, cameraRef, controller, effectScope, closedFlag, lifecycle, pendingPhotoPath, executor, previewView, errorMessage, resetState, showFilePicker), executor);
                }
                // Returned as the effect's result in both cases and shares the holders above with
                // the continuation.
                return new LoadResult(boundFlag, cameraRef, resetState, closedFlag, controller, providerRef, pendingPhotoPath);
            }
        }
    }

    /**
     * Variant 1 constructor: its argument order differs, with the two state values third and
     * fourth, the camera-ready flag fifth, and the error message and file-picker flags last.
     */
    public HealthHubActionHandler(Context scope, Executor navigator, MutableValue resetState, MutableValue sharedState, MutableValue next, CameraController sink, CameraLifecycle session, PhotoPathState services, CameraPreviewView container, MutableValue activity, MutableValue healthState) {
        this.variant = 1;
        this.scope = scope;
        this.navigator = navigator;
        this.resetState = resetState;
        this.sharedState = sharedState;
        this.next = next;
        this.sink = sink;
        this.session = session;
        this.services = services;
        this.container = container;
        this.activity = activity;
        this.healthState = healthState;
    }
}
