/*
 * Implements a zero-argument callback whose action is selected by kind and applied to one stored
 * target. Each case casts the target to its own expected type. Some cases return something derived
 * from the target, such as a scheduler, an input method service, an input connection, a progress
 * fraction, a Boolean test or a new wrapper. Others perform side effects and return Unit, such as
 * running callbacks, starting view-model work, draining visit queues, dispatching positioning or
 * refreshing cached state. The default returns the target unchanged.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.obvato.android.MainActivity;
import com.obvato.android.detection.photo.PhotoAnalysisService;
import com.obvato.android.health.profile.M03Snapshot;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public final class TaskRunner6 implements lx2 {
    public final int kind;
    /**
     * An untyped target, so pairing a kind with the wrong target type only fails, with
     * ClassCastException, when a() runs.
     */
    public final Object target;

    public TaskRunner6(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ((CredentialGateway) target).scheduler;
            case 1:
                return h15.o(((CoroutineScope) target).getCoroutineContext());
            case 2:
                // "input_method" is the Android name behind Context.INPUT_METHOD_SERVICE, so the
                // cast to InputMethodManager matches the service returned.
                return (InputMethodManager) ((View) ((DecoderState) target).view).getContext().getSystemService("input_method");
            case 3:
                // Same lookup as kind 2, but through MultiModeHelper.primary's view.
                return (InputMethodManager) ((View) ((MultiModeHelper) target).primary).getContext().getSystemService("input_method");
            case 4:
                {
                    un4 delegate = ((ComposeCompositionKey) target).nodeState;
                    // delegate.p is dereferenced without a null check, while the owner q may be
                    // null and is then skipped.
                    delegate.p.z = true;
                    q25 owner = delegate.q;
                    if (owner != null) {
                        owner.t = true;
                    }
                    return unit;
                }
            case 5:
                {
                    ExpandState expandState = (ExpandState) target;
                    // The callback runs only while expanded reads false. Nothing happens when
                    // expanded is true or the callback is null. Unboxing throws if getValue
                    // returns null.
                    if (((Boolean) expandState.expanded.getValue()) == false) {
                        Callback4 callback = expandState.callback;
                        if (callback != null) {
                            callback.run();
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    InputConnectionProvider2 provider = (InputConnectionProvider2) target;
                    // Each call creates a new BaseInputConnection. The false argument is
                    // BaseInputConnection's fullEditor flag.
                    return new BaseInputConnection(provider.view, false);
                }
            case 7:
                {
                    // A store may enter composition only once; a second attempt is reported.
                    ManagedValuesStore store = (ManagedValuesStore) ((ViewState2) target).motion.value;
                    // Nothing happens once b is set. Otherwise a() runs and c is set; c already
                    // being true only triggers the report and does not stop a() from running
                    // again.
                    if (!store.b) {
                        if (store.c) {
                            RuntimeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.a();
                        store.c = true;
                    }
                    return unit;
                }
            case 8:
                // The percent is clamped to 0..100 before scaling. For example, 130 gives 1.0F and
                // 45 gives 0.45F.
                return MathUtils.clamp(((M03Snapshot) target).getCompleteness().getPercent(), 0, 100) / 100.0F;
            case 9:
                {
                    BypassTask task = (BypassTask) target;
                    int initialValue = MainActivity.initialValue;
                    task.refreshIfChanged();
                    return unit;
                }
            case 10:
                ((StoreViewModel) target).loadProducts("", ProductCategory.ALL);
                return unit;
            case 11:
                ((CheckoutViewModel) target).openVouchers(true);
                return unit;
            case 12:
                {
                    RecordEditorViewModel viewModel = (RecordEditorViewModel) target;
                    viewModel.launchTask(new Request2(2, null, viewModel, true), false);
                    return unit;
                }
            case 13:
                {
                    // True when the highest placeholder index lies within the last three items.
                    ScrollableLayout layout = ((Provider2) target).getLayout();
                    Iterator iterator = layout.items.iterator();
                    Integer maxIndex = null;
                    if (iterator.hasNext()) {
                        // Integer.compareTo unboxes its argument, so a null index in any item
                        // throws NullPointerException.
                        maxIndex = ((LazyPlaceholderItem) iterator.next()).index;
                        while (iterator.hasNext()) {
                            Integer index = ((LazyPlaceholderItem) iterator.next()).index;
                            if (maxIndex.compareTo(index) < 0) {
                                maxIndex = index;
                            }
                        }
                    }
                    // With no items, lastIndex falls back to 0.
                    int lastIndex = maxIndex != null ? maxIndex.intValue() : 0;
                    int count = layout.count;
                    boolean nearEnd = true;
                    // Example: count 10 gives a threshold of 7, so a highest index of 7 to 9
                    // counts as near the end and 6 does not. A count of 0 or less always gives
                    // false.
                    if (count > 0) {
                        if (lastIndex < count - 3) {
                            nearEnd = false;
                        }
                    } else {
                        nearEnd = false;
                    }
                    return Boolean.valueOf(nearEnd);
                }
            case 14:
                // The test compares by reference against the ph8.Hidden constant, so any other
                // value of the state read through e.h gives true.
                return Boolean.valueOf(((ph8) ((kz1) ((oh8) target).e.h).getValue()) != ph8.Hidden);
            case 15:
                {
                    SubtreeVisitor visitor = (SubtreeVisitor) target;
                    visitor.scheduled = false;
                    HashSet listeners = new HashSet<>();
                    Store nodeQueue = visitor.nodeQueue;
                    if (nodeQueue != null) {
                        Object[] elements = nodeQueue.elements;
                        int count = nodeQueue.count;
                        // The node at position i is paired with the Measure obtained at index i of
                        // callbackQueue, and that queue is created lazily on first use.
                        for (int i = 0; i < count; i++) {
                            ComposeCompositionKey node = (ComposeCompositionKey) elements[i];
                            Store callbackQueue = visitor.callbackQueue;
                            if (callbackQueue == null) {
                                callbackQueue = new Store();
                                visitor.callbackQueue = callbackQueue;
                            }
                            Measure measure = (Measure) callbackQueue.obtain(i);
                            ModifierNode modifier = (ModifierNode) node.nodeRef.modifier;
                            // A detached modifier is skipped, but its Measure slot at that index
                            // has already been obtained.
                            if (modifier.attached) {
                                SubtreeVisitor.visitSubtree(modifier, measure);
                            }
                        }
                        // Both queues are cleared after the loop, so nodes queued before this pass
                        // are not visited again on the next one.
                        nodeQueue.clear();
                        Store callbackQueue = visitor.callbackQueue;
                        if (callbackQueue != null) {
                            callbackQueue.clear();
                        }
                    }
                    // The pending queue is drained the same way, pairing each entry with
                    // visitQueue's Measure at the same index and then clearing both.
                    Store pendingQueue = visitor.pendingQueue;
                    if (pendingQueue != null) {
                        Object[] elements = pendingQueue.elements;
                        int count = pendingQueue.count;
                        for (int i = 0; i < count; i++) {
                            ModifierNode node = (Listener) elements[i];
                            Store visitQueue = visitor.visitQueue;
                            if (visitQueue == null) {
                                visitQueue = new Store();
                                visitor.visitQueue = visitQueue;
                            }
                            Measure measure = (Measure) visitQueue.obtain(i);
                            if (node.attached) {
                                SubtreeVisitor.visitSubtree(node, measure);
                            }
                        }
                        pendingQueue.clear();
                        Store visitQueue = visitor.visitQueue;
                        if (visitQueue != null) {
                            visitQueue.clear();
                        }
                    }
                    for (Listener listener : (HashSet<Listener>) listeners) {
                        listener.notifyVisited();
                    }
                    return unit;
                }
            case 16:
                return ((ValueHolder) target).value;
            case 17:
                return ((ValueComputer) target).computeValue();
            case 18:
                {
                    ya6 dispatcher = (ya6) target;
                    return new Wrapper(dispatcher);
                }
            case 19:
                {
                    PhotoAnalysisService service = (PhotoAnalysisService) target;
                    return new WakeLockHolder(service);
                }
            case 20:
                return v67.l((v67) target);
            case 21:
                // A value of 1.0 or more maps to 1.0F. Anything lower, including NaN, maps to
                // 0.3F.
                return ((FloatSupplier) target).getFloat() >= 1.0F ? 1.0F : 0.3F;
            case 22:
                {
                    Layout3 layout = (Layout3) target;
                    // pendingPlacement is cleared before dispatch, so a placement set during
                    // dispatchOnPositioned is not wiped afterwards.
                    layout.pendingPlacement = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // The finally block ends the trace section even when dispatch throws, which
                    // keeps Trace.beginSection and endSection paired on this thread.
                    try {
                        layout.dispatchOnPositioned();
                    } finally {
                        Trace.endSection();
                    }
                    return unit;
                }
            case 23:
                {
                    mx8 stateFlow = ((ActivationCodeScanner) target).stateFlow;
                    // The updated settings are copied from the flow's current value and then
                    // written back to the same flow through l, with null as its first argument.
                    Settings2 updated = Settings2.copy((Settings2) stateFlow.getValue(), null, false, null, null, false, false, null, 253);
                    stateFlow.l(null, updated);
                    return unit;
                }
            case 24:
                {
                    Computation computation = (Computation) target;
                    Holder2 holder = computation.holder;
                    Object value = computation.value;
                    Object result = null;
                    // A null value goes to Preconditions2.reportError, and if that returns, a()
                    // returns null. Otherwise holder.resolve gets both the computation and its
                    // value.
                    if (value != null) {
                        result = holder.resolve(computation, value);
                    } else {
                        Preconditions2.reportError("Value should be initialized");
                    }
                    return result;
                }
            case 25:
                {
                    p68 controller = ((SavedStateRegistryOwnerImpl) target).savedStateController;
                    Object result = null;
                    // Without a saved-state controller, the result is null.
                    if (controller != null) {
                        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new Pair2[0], 0));
                        controller.b(bundle);
                        // An empty bundle is returned as null, so callers see null both when there
                        // is no controller and when the controller wrote nothing.
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }
            case 26:
                return Unwrapper.unwrap((iv9) target);
            case 27:
                {
                    LifecycleOwner owner = (Owner2) target;
                    // The owner is also passed into the observer it registers on its own
                    // lifecycle.
                    owner.getLifecycle().addObserver(new no7(0, owner));
                    return unit;
                }
            case 28:
                {
                    Session2 session = (Session2) target;
                    CacheKey2 cacheKey = (CacheKey2) Lookup.find(session, Key3.KEY);
                    // Both session fields are overwritten on every call. A missing key sets
                    // cacheKey and cachedResult to null, clearing any earlier values.
                    session.cacheKey = cacheKey;
                    Result3 resultValue = null;
                    if (cacheKey != null) {
                        // Copies context, source, timeoutMillis and options from the key into a
                        // new Result3.
                        resultValue = new Result3(cacheKey.context, cacheKey.source, cacheKey.timeoutMillis, cacheKey.options);
                    }
                    session.cachedResult = resultValue;
                    return unit;
                }
            // A kind below 0 or above 28 returns the target itself.
            default:
                return target;
        }
    }
}
