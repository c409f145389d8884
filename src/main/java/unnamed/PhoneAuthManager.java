/*
 * Holds a phone-number auth helper, a Handler on the main looper and a Mutex. It also provides a
 * one-shot finisher that detaches a lifecycle observer and completes a pending continuation with
 * either a string or a failure.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PhoneAuthManager {
    public PhoneNumberAuthHelper authHelper;
    public final Handler mainHandler;
    public final ii owner;
    public final Mutex pendingCallbacks;

    public PhoneAuthManager(ii owner) {
        this.owner = owner;
        this.pendingCallbacks = new Mutex();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void observeAuthResult$default(
            AtomicBoolean atomicBoolean,
            ActivityContext activityContext,
            MutableHolder mutableHolder,
            bp0 continuation,
            lx2 supplier,
            String str,
            CancelReason cancelReason,
                            int i) {
        // Bits 32 and 64 of i reset str and cancelReason to null. The atomic flag lets only the
        // first call through, and later calls do nothing. The observer in mutableHolder must
        // already be set, or throwLateinit reports it.
        if ((i & 32) != 0) {
            str = null;
        }
        if ((i & 64) != 0) {
            cancelReason = null;
        }
        
        if (atomicBoolean.compareAndSet(false, true)) {
            Lifecycle lifecycle = activityContext.getLifecycle();
            Object obj = mutableHolder.value;
            if (obj != null) {
                lifecycle.removeObserver((LifecycleObserver) obj);
                Object s = continuation.s();
                // Completes only while continuation.s() is a ControlState. Otherwise the observer
                // is removed and nothing is passed to the continuation.
                if (s instanceof ControlState) {
                    // A false supplier value overrides any str and fails with CONSENT_REQUIRED.
                    // When the value is true, str is passed on if present, else the failure uses
                    // cancelReason or UNAVAILABLE.
                    boolean booleanValue = ((Boolean) supplier.a()).booleanValue();
                    if (!booleanValue) {
                        ac6 exception = new ac6(CancelReason.CONSENT_REQUIRED);
                        continuation.f(new FailureResult(exception));
                        return;
                    } else if (str != null) {
                        continuation.f(str);
                    } else {
                        ac6 exception2 = new ac6(cancelReason == null ? CancelReason.UNAVAILABLE : cancelReason);
                        continuation.f(new FailureResult(exception2));
                    }
                }
            } else {
                OnboardingUtils.throwLateinit("observer");
                throw null;
            }
        }
    }
}
