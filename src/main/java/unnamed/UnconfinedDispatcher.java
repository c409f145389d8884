/*
 * Coroutine dispatcher named Dispatchers.Unconfined whose dispatch never runs the block. It only
 * records, on a YieldMarker found in the context, that a dispatch was attempted.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class UnconfinedDispatcher extends CoroutineTaskDispatcher {
    public static final int id;

    @Override // unnamed.CoroutineTaskDispatcher
    public final void dispatchInternal(CoroutineContext context, Runnable block) {
        YieldMarker marker = (YieldMarker) context.get(YieldMarker.KEY);
        if (marker != null) {
            marker.dispatcherWasUnconfined = true;
        } else {
            // Without a YieldMarker the call goes to ThrowHelpers.throwUnsupportedWithMessage,
            // whose message limits this dispatcher to use by yield.
            ThrowHelpers.throwUnsupportedWithMessage("Dispatchers.Unconfined.dispatch function can only be used by the yield function. If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Dispatchers.Unconfined";
    }

    static {
        id = 0;
        new UnconfinedDispatcher();
    }
}
