/*
 * Hosts a camera permission and preview screen plus several small list, layout and channel
 * helpers. CameraPermissionScreen keeps its executor, preview view, capture settings and
 * permission, rationale, error and task states in composer slots. It attaches a launch effect
 * keyed on the requester, a back handler keyed on the lifecycle owner and a binding effect keyed
 * on the granted flag, then renders a page whose content lambda receives all of that state. The
 * remaining static helpers check a batch of statuses, merge layout items within an index window,
 * merge a buffer size into a channel flow and compute an item's far edge.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class CameraPermissionKt {
    /**
     * Comparator that filterByIndex uses to order its merged list.
     */
    public static final SwitchComparator INDEX_ORDER = new SwitchComparator(8);

    /**
     * z and str are only forwarded to the page content and the restart callback. recentInventory
     * is wrapped as the current result callback. supplier is used by handleBack, the page, the
     * page content and the back-callback state.
     */
    public static final void CameraPermissionScreen(boolean z, String str, OneArgCallback recentInventory, lx2 supplier, Composer composer, int i) {
        recentInventory.getClass();
        supplier.getClass();
        composer.g0(-1495688016);
        // Each argument adds one of two bits to the caller's flags, chosen by what composer.h, g
        // or i returns: z gives 4 or 2, str 32 or 16, recentInventory 256 or 128, supplier 2048 or
        // 1024.
        int i3 = i | (composer.h(z) ? 4 : 2) | (composer.g(str) ? 32 : 16) | (composer.i(recentInventory) ? 256 : 128) | (composer.i(supplier) ? 2048 : 1024);
        // 1171 masks bit 0 and the low bit of each argument pair, and bl2 is false only when those
        // bits read exactly 1170. With i = 0 and all four checks false, i3 = 2 | 16 | 128 | 1024 =
        // 1170, so bl2 is false. Bit 0 set in i, or any argument giving its higher bit, makes it
        // true.
        boolean bl2 = (i3 & 1171) != 1170;
        if (composer.W(i3 & 1, bl2)) {
            Context context = (Context) composer.k(ContextLocal.current);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(AppStateKey.owner);
            Object cachedExecutor = composer.T();
            if (cachedExecutor == SharedCacheHolder.sharedCache) {
                // The main-thread executor from ContextCompat is stored in the slot and reused
                // from there, so the binding effect's change check sees the same instance.
                cachedExecutor = ContextCompat.getMainExecutor(context);
                composer.o0(cachedExecutor);
            }
            Executor executor = (Executor) cachedExecutor;
            executor.getClass();
            Unit unit = Unit.INSTANCE;
            Object cachedView = composer.T();
            if (cachedView == SharedCacheHolder.sharedCache) {
                CameraPreviewView cameraPreviewView = new CameraPreviewView(context);
                // COMPATIBLE mode is set before the view is stored, so later passes take a view
                // that is already configured.
                cameraPreviewView.setImplementationMode(DisplayMode.COMPATIBLE);
                composer.o0(cameraPreviewView);
                cachedView = cameraPreviewView;
            }
            CameraPreviewView view = (CameraPreviewView) cachedView;
            Object cachedSettings = composer.T();
            if (cachedSettings == SharedCacheHolder.sharedCache) {
                // Capture settings carry one option, Settings3.option, set to 0. The built object
                // is stored so the binding effect's change check sees the same instance each pass.
                SettingsBuilder builder = new SettingsBuilder(1);
                RequestOption target = Settings3.option;
                Integer initial = 0;
                builder.options.put(target, initial);
                cachedSettings = builder.build();
                composer.o0(cachedSettings);
            }
            CaptureSettings settings = (CaptureSettings) cachedSettings;
            settings.getClass();
            Object cachedGranted = composer.T();
            // The granted flag starts from a live check of the CAMERA permission, where 0 is
            // PackageManager.PERMISSION_GRANTED. Once stored, the state object is reused instead
            // of checking again.
            MutableState granted = (MutableState) (cachedGranted == SharedCacheHolder.sharedCache
                    ? TextUtils3.rememberState(ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0, composer) : cachedGranted);
            Object cachedRequesting = composer.T();
            if (cachedRequesting == SharedCacheHolder.sharedCache) {
                Boolean value = Boolean.FALSE;
                cachedRequesting = StateFactory.stateOf(value);
                composer.o0(cachedRequesting);
            }
            MutableState requesting = (MutableState) cachedRequesting;
            Object cachedRationale = composer.T();
            if (cachedRationale == SharedCacheHolder.sharedCache) {
                Boolean value2 = Boolean.FALSE;
                cachedRationale = StateFactory.stateOf(value2);
                composer.o0(cachedRationale);
            }
            MutableState showRationale = (MutableState) cachedRationale;
            Object cachedError = composer.T();
            if (cachedError == SharedCacheHolder.sharedCache) {
                // The error state starts as null and is shared by the result handler, the binding
                // effect and the page content.
                cachedError = StateFactory.stateOf(null);
                composer.o0(cachedError);
            }
            MutableState permissionError = (MutableState) cachedError;
            // The back and result callbacks are passed to the back handler and page content as
            // state objects rather than as the raw callbacks.
            MutableState currentOnBack = StateFactory.updatedStateOf(supplier, composer);
            MutableState currentOnResult = StateFactory.updatedStateOf(recentInventory, composer);
            // Shifting by 6 moves the supplier's bits 1024 and 2048 down to 16 and 32, which & 112
            // keeps; i3 containing 2048 gives backFlags = 32. The same value goes to handleBack
            // and is ORed into the page flags.
            int i5 = i3 >> 6;
            ArrayHolder elements = new ArrayHolder(4);
            Object cachedCallback = composer.T();
            if (cachedCallback == SharedCacheHolder.sharedCache) {
                // The permission result callback is built once over the granted and error states.
                // It is handed to rememberRequester together with
                // CameraMode.MEMBERSHIP_PLATE_CAMERA.
                PermissionResultHandler resultHandler = new PermissionResultHandler(granted, permissionError, 10);
                composer.o0(resultHandler);
                cachedCallback = resultHandler;
            }
            OneArgCallback callback = (OneArgCallback) cachedCallback;
            PermissionRequester permissionRequester = RememberCameraState.rememberRequester(elements, CameraMode.MEMBERSHIP_PLATE_CAMERA, callback, composer, 432);
            int backFlags = i5 & 112;
            ButtonHost.handleBack(backFlags, 1, supplier, composer, false);
            // The launch effect is rebuilt whenever composer.g reports a different requester, then
            // attached with Unit as key.
            boolean requesterChanged = composer.g(permissionRequester);
            Object cachedLaunch = composer.T();
            if (requesterChanged || cachedLaunch == SharedCacheHolder.sharedCache) {
                PermissionLaunchEffect launchEffect = new PermissionLaunchEffect(permissionRequester, granted, null, 1);
                composer.o0(launchEffect);
                cachedLaunch = launchEffect;
            }
            BinaryOperation launchOperation = (BinaryOperation) cachedLaunch;
            ComposeStateHelpers.rememberComposableLambda1(launchOperation, composer, unit);
            // | does not short-circuit, so composer.g and composer.i are both called on every pass
            // even when the first already reports a change; the same holds for the five checks of
            // the binding effect.
            boolean backChanged = composer.g(currentOnBack) | composer.i(lifecycleOwner);
            Object cachedBackHandler = composer.T();
            if (backChanged || cachedBackHandler == SharedCacheHolder.sharedCache) {
                // The back handler captures lifecycleOwner and the back-callback state and is
                // attached keyed on lifecycleOwner.
                UiActionHandler actionHandler = new UiActionHandler(22, lifecycleOwner, currentOnBack);
                composer.o0(actionHandler);
                cachedBackHandler = actionHandler;
            }
            ComposeStateHelpers.rememberCaptured1(lifecycleOwner, (OneArgCallback) cachedBackHandler, composer);
            Boolean initialTaskValue = Boolean.TRUE;
            Object cachedTask = composer.T();
            if (cachedTask == SharedCacheHolder.sharedCache) {
                // The task state starts true. The reset effect below is keyed on Unit.INSTANCE, a
                // single constant, so its key does not change after it is attached.
                MutableState taskState = StateFactory.stateOf(initialTaskValue);
                composer.o0(taskState);
                cachedTask = taskState;
            }
            MutableState resultTaskManager = (MutableState) cachedTask;
            Object cachedReset = composer.T();
            if (cachedReset == SharedCacheHolder.sharedCache) {
                ResultResetEffect resetEffect = new ResultResetEffect(22, resultTaskManager);
                composer.o0(resetEffect);
                cachedReset = resetEffect;
            }
            ComposeStateHelpers.rememberCaptured1(unit, (OneArgCallback) cachedReset, composer);
            // Reading granted here makes its current value one of the binding effect's keys, so
            // the key changes when the flag flips. getClass throws NullPointerException if the
            // state holds null.
            Boolean grantedValue = (Boolean) granted.getValue();
            grantedValue.getClass();
            boolean bindingChanged = composer.i(context) | composer.i(view) | composer.i(lifecycleOwner) | composer.i(settings) | composer.i(executor);
            Object cachedBinding = composer.T();
            if (bindingChanged || cachedBinding == SharedCacheHolder.sharedCache) {
                CameraBindingEffect bindingEffect = new CameraBindingEffect(context, executor, requesting, granted, lifecycleOwner, settings, view, permissionError);
                composer.o0(bindingEffect);
                cachedBinding = bindingEffect;
            }
            ComposeStateHelpers.rememberCaptured2(grantedValue, lifecycleOwner, (OneArgCallback) cachedBinding, composer);
            // The page gets an empty first string, supplier and a content lambda holding every
            // piece of state built above. 1572870 is ORed with the shifted supplier flags to form
            // the page's flag word.
            RecordPageComponents.page("", supplier, null, null, null, null, ComposeSupport2.composableLambda(-1828713414, new HeartScreenLambda(str, permissionRequester, z, settings, view, executor, lifecycleOwner, currentOnResult, supplier, granted, permissionError, showRationale, requesting, resultTaskManager), composer), composer, backFlags | 1572870, 60);
        } else {
            composer.Z();
        }
        // When composer.v returns a scope, it receives a CameraScreenRestart holding the same five
        // arguments, including the caller's flag word i.
        cn7 composer3 = composer.v();
        if (composer3 != null) {
            CameraScreenRestart restart = new CameraScreenRestart(z, str, recentInventory, supplier, i);
            composer3.callback = restart;
        }
    }

    /**
     * Returns true only when the collection size plus i2 equals i, at least one entry is APPLIED,
     * and every entry is APPLIED, EMPTY or INDEX_ONLY. With i = 5, i2 = 2 and statuses [EMPTY,
     * APPLIED, INDEX_ONLY] the result is true. The same list with i = 6, or an all-EMPTY list of
     * the right size, gives false.
     */
    public static final boolean isLastApplied(int i, Collection<WatchCloudResult> collection, int i2) {
        if (collection.size() + i2 == i) {
            if (!collection.isEmpty()) {
                for (WatchCloudResult result : collection) {
                    if (result.status == ActionStatus.APPLIED) {
                        // Once any entry is applied, every entry has to be applied, empty or index-only.
                        if (!collection.isEmpty()) {
                            Iterator<WatchCloudResult> iterator = collection.iterator();
                            while (iterator.hasNext()) {
                                WatchCloudResult other = iterator.next();
                                if (!ArrayHelpers.toList(new ActionStatus[]{ActionStatus.APPLIED, ActionStatus.EMPTY, ActionStatus.INDEX_ONLY}).contains(other.status)) {
                                    return false;
                                }
                            }
                            return true;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns EmptyListHolder.EMPTY whenever arrayList is empty, even if list has items. Otherwise
     * it returns a new list: list plus every arrayList item whose index lies in [i, i2] inclusive,
     * sorted with INDEX_ORDER. For i = 2, i2 = 4 and item indices 1, 2, 4, 5, only 2 and 4 are
     * added.
     */
    public static final List filterByIndex(int i, int i2, ArrayList<LayoutItem> arrayList, List<LayoutItem> list) {
        if (arrayList.isEmpty()) {
            return EmptyListHolder.EMPTY;
        }
        // Copying list leaves the caller's list untouched by the add and sort below.
        ArrayList<LayoutItem> destination = new ArrayList<>(list);
        int size = arrayList.size();
        int i3 = 0;
        while (i3 < size) {
            LayoutItem item = arrayList.get(i3);
            int index = item.getIndex();
            if (i <= index) {
                if (index <= i2) {
                    destination.add(item);
                }
            }
            i3++;
        }
        ListSorting.sortWith(destination, CameraPermissionKt.INDEX_ORDER);
        return destination;
    }

    /**
     * Accepts i >= 0, -2 or -1; any other value goes to Preconditions2.fail with a message naming
     * it. -1 becomes capacity 0 with DROP_OLDEST. Every other accepted value is merged with the
     * flow's capacity under SUSPEND, and the flow's own overflow policy then replaces SUSPEND. The
     * flow is returned unchanged when the merged capacity and policy match its own; otherwise
     * copyWith builds a new one.
     */
    public static final FlowSource normalizeChannel(AbstractChannelFlow abstractChannelFlow, int i) {
        if (i >= 0 || i == -2 || i == -1) {
            Dispatcher3 dispatcher3;
            // For example, i = -1 on a flow that already has capacity 0 and DROP_OLDEST returns
            // that same flow.
            if (i == -1) {
                i = 0;
                dispatcher3 = Dispatcher3.DROP_OLDEST;
            } else {
                dispatcher3 = Dispatcher3.SUSPEND;
            }
            Dispatcher3 onBufferOverflow = abstractChannelFlow.onBufferOverflow;
            int capacity = abstractChannelFlow.capacity;
            CoroutineContext context = abstractChannelFlow.context;
            context.getClass();
            // Negative capacities are markers (-3, -2) that take the other side's value instead of being summed.
            if (dispatcher3 == Dispatcher3.SUSPEND) {
                if (capacity != -3) {
                    if (i != -3) {
                        if (capacity != -2) {
                            // A requested -2 defers to the flow's capacity. A flow capacity of -2
                            // or -3 leaves the requested value in place.
                            if (i == -2) {
                                i = capacity;
                            } else {
                                // Two explicit sizes add up, so 16 requested on a capacity of 64
                                // gives 80. A sum past Integer.MAX_VALUE wraps negative and is
                                // clamped to Integer.MAX_VALUE.
                                i += capacity;
                                if (i < 0) {
                                    i = Integer.MAX_VALUE;
                                }
                            }
                        }
                    } else {
                        i = capacity;
                    }
                }
                // On this path the flow's existing overflow policy always replaces SUSPEND.
                dispatcher3 = onBufferOverflow;
            }
            if (Objects2.nullSafeEquals(context, context) && i == capacity) {
                if (dispatcher3 == onBufferOverflow) {
                    return abstractChannelFlow;
                }
            }
            return abstractChannelFlow.copyWith(context, i, dispatcher3);
        }
        Preconditions2.fail(TextUtils3.appendNumber(i, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
        return null;
    }

    /**
     * Returns offset plus size on the primary axis when z is true, else on the secondary axis;
     * offset 10 and size 30 give 40.
     */
    public static final int edgeOf(LayoutItem item, boolean z) {
        int i;
        int e;
        if (z) {
            i = item.primaryOffset();
            e = item.primarySize();
        } else {
            i = item.secondaryOffset();
            e = item.secondarySize();
        }
        return i + e;
    }
}
