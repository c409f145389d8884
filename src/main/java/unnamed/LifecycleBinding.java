/*
 * Lifecycle observer with two behaviors chosen by kind. Kind 0 ties a result callback to a
 * registry under a key. On start it registers the callback and delivers any result already stored
 * for that key; on stop it unregisters the callback; on destroy it calls the registry's e with the
 * key. Any other kind drives a LifecycleController: it starts the controller on start, and on stop
 * it stops it and clears three MutableStates. The four Object fields are cast according to kind on
 * every event.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleBinding implements LifecycleEventObserver {
    // 0: result registration observer, otherwise screen controller observer
    public final int kind;
    public final Object registry;
    public final Object key;
    public final Object callback;
    public final Object state;

    /**
     * The argument types must match kind. A mismatch fails with ClassCastException only when the
     * first event arrives, not at construction.
     */
    public LifecycleBinding(Object registry, Object key, Object callback, Object state, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                final z8 resultRegistry = (z8) this.registry;
                final Map callbacks = resultRegistry.e;
                final String requestKey = (String) this.key;
                final j8 resultCallback = (j8) this.callback;
                final l8 contract = (l8) this.state;

                if (Lifecycle.Event.ON_START == event) {
                    final Bundle pendingBundle = resultRegistry.g;
                    final LinkedHashMap pendingResults = resultRegistry.f;
                    // Registration happens before the pending results are drained. Each pending
                    // value is removed before the callback receives it, so a stored result is
                    // handed over at most once from each of the two sources.
                    callbacks.put(requestKey, new v8(contract, resultCallback));
                    if (pendingResults.containsKey(requestKey)) {
                        Object entry = pendingResults.get(requestKey);
                        pendingResults.remove(requestKey);
                        resultCallback.k(entry);
                    }
                    i8 pendingResult = (i8) z65.f(pendingBundle, requestKey);
                    if (pendingResult != null) {
                        pendingBundle.remove(requestKey);
                        int resultCode = pendingResult.a;
                        // Results from the bundle pass through contract.c with their b value and
                        // result code. Results from the f map reach the callback as they were
                        // stored.
                        resultCallback.k(contract.c(pendingResult.b, resultCode));
                    }
                } else if (Lifecycle.Event.ON_STOP == event) {
                    callbacks.remove(requestKey);
                } else if (Lifecycle.Event.ON_DESTROY == event) {
                    resultRegistry.e(requestKey);
                }
                return;
            }
            default: {
                final LifecycleController controller = (LifecycleController) this.registry;
                final MutableState keyState = (MutableState) this.key;
                final MutableState callbackState = (MutableState) this.callback;
                final MutableState valueState = (MutableState) this.state;
                if (event == Lifecycle.Event.ON_STOP) {
                    controller.stop(true);
                    keyState.setValue(null);
                    callbackState.setValue(null);
                    valueState.setValue(null);
                }
                if (event == Lifecycle.Event.ON_START) {
                    controller.start();
                }
                return;
            }
        }
    }
}
