/*
 * Passes a lifecycle owner's destruction on to the auth-result flow. Every callback here is empty
 * except onDestroy, which forwards the five objects captured by the constructor to
 * PhoneAuthManager.observeAuthResult, along with CancelReason.CANCELLED.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleCancelHandler implements sw1 {
    public final AtomicBoolean $fired;
    public final d55 orderQueue$delegate;
    public final bp0 $cont;
    public final MutableHolder lastResult;
    public final nf1 $prompt;


    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void s(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }


    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The constructor's AtomicBoolean, holder and other objects are passed on as the same
        // references, so the caller that built this handler shares them. The null and 32 are fixed
        // arguments.
        PhoneAuthManager.observeAuthResult(
                $fired,
                $prompt,
                lastResult,
                $cont,
                orderQueue$delegate,
                null,
                CancelReason.CANCELLED,
                32
        );
    }

    public LifecycleCancelHandler(AtomicBoolean fired, nf1 prompt, MutableHolder lastResult, bp0 cont, d55 orderQueue) {
        this.$fired = fired;
        this.$prompt = prompt;
        this.lastResult = lastResult;
        this.$cont = cont;
        this.orderQueue$delegate = orderQueue;
    }
}
