/*
 * Suspending lambda with two kinds sharing its fields. Kind 0 records a screen-flash target in the
 * source's screenFlash cache under an expiration time of now plus delayMillis. Kind 1 treats
 * delayMillis as a session value and, while that session is current and scanning, merges the
 * target connection into the device list. invoke always builds a fresh copy through create and
 * runs it with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class ScreenFlashContinuation extends SuspendLambda implements Function2 {
    /**
     * Used as a delay for kind 0 and passed to isCurrentSession for kind 1.
     */
    public final long delayMillis;
    public final Object source;
    public final Object target;
    public final int kind;

    public ScreenFlashContinuation(long delayMillis, EventBus source, ClickInterfaceAdapter target, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.delayMillis = delayMillis;
        this.source = source;
        this.target = target;
    }

    public ScreenFlashContinuation(DeviceInfo2 source, long delayMillis, ConnectionInfo target, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.source = source;
        this.delayMillis = delayMillis;
        this.target = target;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        int kind = this.kind;
        Unit instance = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                ((ScreenFlashContinuation) create(continuation, coroutineScope2)).invokeSuspend(instance);
                return instance;
            default:
                ((ScreenFlashContinuation) create(continuation, coroutineScope2)).invokeSuspend(instance);
                return instance;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object coroutineScope) {
        int kind = this.kind;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            case 0:
                EventBus co = (EventBus) source;
                ClickInterfaceAdapter bn = (ClickInterfaceAdapter) target;
                // create keeps the kind by calling the matching constructor, so the copy takes the
                // same branch.
                return new ScreenFlashContinuation(this.delayMillis, co, bn, completion);
            default:
                return new ScreenFlashContinuation((DeviceInfo2) source, this.delayMillis, (ConnectionInfo) target, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object coroutineScope) {
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(coroutineScope);
                // E.g. at time 1000 with delayMillis 500 the entry is stored under 1500; a null
                // cache skips storing but the debug log still runs.
                long currentTimeMillis = System.currentTimeMillis() + this.delayMillis;
                ScheduledCache cache = ((EventBus) this.source).screenFlash;
                if (cache != null) {
                    cache.put(currentTimeMillis, (ClickInterfaceAdapter) this.target);
                }
                if (AppLog.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "applyScreenFlash: ScreenFlash.apply() invoked, expirationTimeMillis = " + currentTimeMillis);
                }
                return Unit.INSTANCE;
            default:
                ConnectionInfo connection = (ConnectionInfo) this.target;
                ResultKt.throwOnFailure(coroutineScope);
                DeviceInfo2 device = (DeviceInfo2) this.source;
                boolean isCurrentSession = device.isCurrentSession(this.delayMillis);
                MutableStateFlow state = device.stateFlow;
                // Updates are ignored for a stale session or when scanState is not SCANNING.
                if (isCurrentSession && ((Device2) state.getValue()).scanState == ConnectionState.SCANNING) {
                    Iterable devices = ((Device2) state.getValue()).devices;
                    ArrayList destination = new ArrayList();
                    // Drops any entry isSameDevice matches to the connection, so an existing
                    // device is replaced rather than duplicated.
                    for (Object element : devices) {
                        if (!FeatureSupport.isSameDevice((ConnectionInfo) element, connection)) {
                            destination.add(element);
                        }
                    }
                    List updated = CollectionUtils.plus(destination, connection);
                    List sorted = CollectionUtils.sortedWith(updated, new SortKeyComparator(23));
                    // After sorting only the first 50 are kept: with 50 devices and a new one, the
                    // list grows to 51 and the last after sorting is dropped.
                    List limited = CollectionUtils.take(sorted, 50);
                    // Writes back a copy of the current state carrying the trimmed list.
                    state.updateState(null, Device2.copy((Device2) state.getValue(), null, limited, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, 268435453));
                }
                return Unit.INSTANCE;
        }
    }
}
