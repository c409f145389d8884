/*
 * Forwards a pair of payloads to callbacks.onSwap only while this instance is the one held in the
 * observer's activeEmitter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GuardedEmitter {
    public final ViewObserver observer;
    public final Callbacks callbacks;

    public GuardedEmitter(ViewObserver viewObserver, Callbacks callbacks) {
        this.observer = viewObserver;
        this.callbacks = callbacks;
    }

    public final void emit(Payload payload, Payload payload2) {
        // Only the emitter currently registered with the observer forwards events.
        if (Intrinsics.areEqual((GuardedEmitter) this.observer.activeEmitter.get(), this)) {
            this.callbacks.onSwap(payload, payload2);
        }
    }
}
