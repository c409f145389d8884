/*
 * Runs one of two callbacks that complete a pending continuation, chosen by which constructor
 * built the task. Mode 0 takes a login response string, parses it as JSON and hands either a token
 * or a failure reason to PhoneAuthManager.observeAuthResult. Mode 1 delivers a watch-settings
 * result to the continuation, but only while the repository's current session is still the one the
 * task was made for. Both modes read the finished flag, and mode 1 sets it itself so that it
 * delivers at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class LoginCallbackTask implements Runnable {
    /**
     * 0 for the login-response constructor and 1 for the watch-session constructor; the Object
     * fields are cast back to that constructor's types in run.
     */
    public final int mode;
    public final AtomicBoolean finished;
    public final Object payload;
    public final Object owner;
    public final Object target;
    public final bp0 continuation;
    public final Object extra;

    public LoginCallbackTask(AtomicBoolean finished, Object payload, WatchSessionRepository owner, MutableWatchSession target, bp0 continuation, MutableWatchSession extra) {
        mode = 1;
        this.finished = finished;
        this.payload = payload;
        this.owner = owner;
        this.target = target;
        this.continuation = continuation;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    MultiActionRunnable multiActionRunnable = (MultiActionRunnable) this.extra;
                    bp0 continuation = this.continuation;
                    MutableHolder mutableHolder = (MutableHolder) this.target;
                    ActivityContext activityContext = (ActivityContext) this.owner;
                    AtomicBoolean finished = this.finished;
                    // Nothing happens once finished is set, so a response that arrives after
                    // completion is dropped.
                    if (!finished.get()) {
                        String response = (String) this.payload;
                        String token = null;
                        JSONObject object;
                        if (response != null) {
                            // Oversized responses are ignored
                            if (response.length() > 65536) {
                                response = null;
                            }
                            if (response != null) {
                                Object parsed;
                                // A parse error is caught and turned into a FailureResult, which
                                // then becomes a null object, so bad JSON goes the same way as no
                                // response.
                                try {
                                    parsed = new JSONObject(response);
                                } catch (Throwable error) {
                                    parsed = new FailureResult(error);
                                }
                                object = (JSONObject) (parsed instanceof FailureResult ? null : parsed);
                            } else {
                                object = null;
                            }
                        } else {
                            object = null;
                        }
                        String code;
                        if (object != null) {
                            // code is null only when no object was parsed.
                            code = object.optString("code");
                        } else {
                            code = null;
                        }
                        if (!Intrinsics.areEqual(code, "")) {
                            if (Intrinsics.areEqual(code, "")) {
                                // Only a String token is kept; any other JSON type leaves token
                                // null.
                                Object value = object.opt("token");
                                if (value instanceof String) {
                                    token = (String) value;
                                }
                                // A non-null token for which Strings.Q returns false is passed on
                                // with no reason; otherwise CancelReason.UNAVAILABLE is sent with
                                // no token.
                                if (token != null && !Strings.Q(token)) {
                                    PhoneAuthManager.observeAuthResult(finished, activityContext, mutableHolder, continuation, multiActionRunnable, token, null, 64);
                                } else {
                                    PhoneAuthManager.observeAuthResult(finished, activityContext, mutableHolder, continuation, multiActionRunnable, null, CancelReason.UNAVAILABLE, 32);
                                }
                            } else {
                                // Here the code itself is mapped to a reason by
                                // ErrorCodeMapper2.fromErrorCode.
                                PhoneAuthManager.observeAuthResult(finished, activityContext, mutableHolder, continuation, multiActionRunnable, null, ErrorCodeMapper2.fromErrorCode(code), 32);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    WatchSessionRepository watchSessionRepository = (WatchSessionRepository) this.owner;
                    MutableWatchSession mutableWatchSession = (MutableWatchSession) this.target;
                    bp0 continuation = this.continuation;
                    // All four checks must hold: the session is still current both by reference
                    // and by isCurrent, the continuation's state is a p86, and the compareAndSet
                    // wins. The compareAndSet runs last, so the flag is only taken when the other
                    // checks pass, and at most one task can win it.
                    if (watchSessionRepository.currentSession == mutableWatchSession && watchSessionRepository.isCurrent(mutableWatchSession) && continuation.s() instanceof p86 && this.finished.compareAndSet(false, true)) {
                        Object data = this.payload;
                        MutableWatchSession watchSession = (MutableWatchSession) this.extra;
                        // When d18.a gives no Throwable, the payload is the settings and is
                        // delivered together with the extra session; otherwise the error is
                        // delivered wrapped in a FailureResult.
                        Throwable error = d18.a(data);
                        if (error == null) {
                            SettingsState2 settings = (SettingsState2) data;
                            continuation.f(new WatchSettingsReceipt(settings, watchSession));
                        } else {
                            continuation.f(new FailureResult(error));
                        }
                    }
                    return;
                }
        }
    }

    public LoginCallbackTask(AtomicBoolean finished, String payload, LoginCallbackSource source, ActivityContext owner, MutableHolder target, bp0 continuation, MultiActionRunnable extra) {
        mode = 0;
        this.finished = finished;
        this.payload = payload;
        this.owner = owner;
        this.target = target;
        this.continuation = continuation;
        this.extra = extra;
    }
}
