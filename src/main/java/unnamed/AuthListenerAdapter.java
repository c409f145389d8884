/*
 * Bridges the gateway auth SDK's click and token callbacks to work posted on the auth manager's
 * main handler. A click whose code maps to CancelReason.CANCELLED posts an AuthCancelRunnable, and
 * token success and failure both post a TokenResultRunnable carrying the raw result string. Every
 * posted task gets the same AtomicBoolean, activity context, holder, continuation and runnable
 * held by this adapter, so all of them see one shared flag and one continuation.
 */
package unnamed;

import android.content.Context;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.TokenResultListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AuthListenerAdapter implements AuthUIControlClickListener, TokenResultListener {
    public final PhoneAuthManager authManager;
    public final AtomicBoolean handled;
    public final ActivityContext activityContext;
    public final MutableHolder holder;
    public final bp0 continuation;
    public final MultiActionRunnable runnable;

    public AuthListenerAdapter(PhoneAuthManager phoneAuthManager, AtomicBoolean atomicBoolean, ActivityContext activityContext, MutableHolder mutableHolder, bp0 cancellableContinuation, MultiActionRunnable multiActionRunnable) {
        this.authManager = phoneAuthManager;
        this.handled = atomicBoolean;
        this.activityContext = activityContext;
        this.holder = mutableHolder;
        this.continuation = cancellableContinuation;
        this.runnable = multiActionRunnable;
    }

    @Override
    public void onClick(String s, Context context, String s2) {
        // Click codes that map to any other reason are ignored here.
        if (ErrorCodeMapper2.fromErrorCode(s) == CancelReason.CANCELLED) {
            // The work runs later on the handler's thread, not inside the SDK callback.
            this.authManager.mainHandler.post(new AuthCancelRunnable(this.handled, this.activityContext, this.holder, this.continuation, this.runnable, 0));
        }
    }

    @Override
    public void onTokenFailed(String s) {
        // Failure and success post identical runnables, this adapter included, so the result
        // string is the only thing that differs between them.
        this.authManager.mainHandler.post(new TokenResultRunnable(this.handled, s, this, this.activityContext, this.holder, this.continuation, this.runnable));
    }

    @Override
    public void onTokenSuccess(String s) {
        this.authManager.mainHandler.post(new TokenResultRunnable(this.handled, s, this, this.activityContext, this.holder, this.continuation, this.runnable));
    }
}
