/*
 * One lifecycle observer class whose kind field selects one of four behaviours in onStateChanged,
 * with target and extra holding the objects that kind casts them to. Kind 0 forwards each event to
 * the matching typed callback of a full observer and then to an optional second observer. Kind 1
 * unregisters itself on ON_START and calls d on its extra. Kind 2 dispatches through per-class
 * info read from a shared cache. Any other kind completes a continuation when the event derived
 * from RESUMED arrives, or fails it on ON_DESTROY.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import java.util.HashMap;
import java.util.List;

public final class LifecycleAdapter implements LifecycleObserver2 {

    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Kind 2 constructor: the per-class info is looked up in cache.a keyed by the observer's
     * class, and cache.a(observerClass, null) supplies it only on a miss, so repeat observers of
     * one class reuse the cached entry.
     */
    public LifecycleAdapter(LifecycleObserver3 observer) {
        this.kind = 2;
        this.target = observer;
        b11 cache = b11.c;
        Class observerClass = observer.getClass();
        z01 cached = (z01) cache.a.get(observerClass);
        this.extra = cached == null ? cache.a(observerClass, null) : cached;
    }

    /**
     * The caller must pair kind with target and extra of the types the matching branch casts to,
     * or onStateChanged throws ClassCastException.
     */
    public LifecycleAdapter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 3 falls to the default branch, which casts the stored lifecycle and continuation back.
     */
    public LifecycleAdapter(Lifecycle lifecycle, CancellableContinuation continuation, a60 context) {
        this.kind = 3;
        this.target = lifecycle;
        this.extra = continuation;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                LifecycleObserver observer = (LifecycleObserver) target;
                switch (event) {
                    case ON_CREATE:
                        observer.s(source);
                        break;
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.onResume(source);
                        break;
                    case ON_PAUSE:
                        observer.onPause(source);
                        break;
                    case ON_STOP:
                        observer.onStop(source);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(source);
                        break;
                    case ON_ANY:
                        // A delivered ON_ANY goes to Preconditions2.fail, and the early return
                        // skips the second observer.
                        Preconditions2.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Unreachable.fail();
                        return;
                }
                // The optional second observer runs after the typed callback, so it sees each
                // event only once the first observer has handled it.
                LifecycleObserver2 observer2 = (LifecycleObserver2) extra;
                if (observer2 != null) {
                    observer2.onStateChanged(source, event);
                    return;
                }
                return;
            case 1:
                // The adapter unregisters before calling d, so d runs on the first ON_START of a
                // registration; every other event is ignored.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) target).unregisterTarget(this);
                    ((PrintToDevice1) extra).d();
                    return;
                }
                return;
            case 2:
                z01 info = (z01) extra;
                LifecycleObserver3 observer3 = (LifecycleObserver3) target;
                HashMap hashMap = info.a;
                // Entries listed for the specific event run first, then those listed under ON_ANY,
                // both receiving the actual event.
                z01.a((List) hashMap.get(event), source, event, observer3);
                z01.a((List) hashMap.get(Lifecycle.Event.ON_ANY), source, event, observer3);
                return;
            default:
                Lifecycle lifecycle = (Lifecycle) target;
                CancellableContinuation continuation = (CancellableContinuation) extra;
                // startEvent comes from LifecycleEvents.b for RESUMED; unregistering before f
                // keeps later events from completing the continuation a second time.
                Lifecycle.Event startEvent = LifecycleEvents.b(Lifecycle.State.RESUMED);
                if (event == startEvent) {
                    lifecycle.unregisterTarget(this);
                    Object result;
                    try {
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = new FailureResult(th);
                    }
                    continuation.f(result);
                    return;
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.unregisterTarget(this);
                    pw4 exception = new pw4((String) null, 0);
                    continuation.f(new FailureResult(exception));
                    return;
                } else {
                    return;
                }
        }
    }
}
