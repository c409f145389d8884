/*
 * A Runnable with three behaviours chosen by caseIndex, which share five positional Object slots
 * that each case casts to its own types. Case 0 passes the slots to
 * PhoneAuthManager.observeAuthResult. Case 1 removes a callback from a dispatcher and posts a
 * follow-up task. Any other case initializes a settings loader once, runs a Callable and completes
 * a task source with its result or exception, unless the held task has been cancelled. Any
 * constructor argument whose type does not match the chosen case throws ClassCastException in run.
 */
package unnamed;

import com.lanrovio.ycbtsdk.response.BleDataResponse;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner2 implements Runnable {

    public final int caseIndex;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes caseIndex to 1. The slots take the dispatcher, the Ref holding the callback, the flag,
     * the continuation and the UI state.
     */
    public TaskRunner2(TaskDispatcher dispatcher, Ref ref, AtomicBoolean atomicBoolean, PendingContinuation continuation, UiState2 uiState) {

        this.caseIndex = 1;

        this.third = dispatcher;
        this.first = ref;
        this.second = atomicBoolean;
        this.fourth = continuation;
        this.fifth = uiState;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                Object obj = this.fifth;
                // Besides the slots, passes null, CancelReason.CANCELLED and 32.
                PhoneAuthManager.observeAuthResult((AtomicBoolean) this.second, (ActivityContext) this.third, (Ref) this.first, (PendingContinuation) this.fourth, (RouteLambda) obj, null, CancelReason.CANCELLED, 32);
                return;
            case 1:
                TaskDispatcher dispatcher = (TaskDispatcher) this.third;
                Set callbacks = dispatcher.callbacks;
                Ref ref = (Ref) this.first;
                Object callback = ref.value;
                // A null callback means it was never set. throwLateinit raises the error, and the
                // following throw is never reached in that case.
                if (callback == null) {
                    OnboardingUtils.throwLateinit("callback");

                    throw null;
                }
                // Removes the callback before posting, so it is gone from the set by the time
                // ActionTask6 runs on the handler.
                callbacks.remove((BleDataResponse) callback);
                dispatcher.handler.post(new ActionTask6((AtomicBoolean) this.second, (PendingContinuation) this.fourth, dispatcher, (UiState2) this.fifth, 2));
                return;
            default:
                Settings4 settings = (Settings4) this.second;
                PendingResultHolderAlt holder = (PendingResultHolderAlt) this.third;
                CancelHandler cancelHandler = (CancelHandler) this.first;
                Callable callable = (Callable) this.fourth;
                ExceptionTaskSource taskSource = (ExceptionTaskSource) this.fifth;
                // Cancellation is checked before setup, after initialization and after the call. A
                // cancelled task only has its listeners cleared and is never completed.
                if (((Task) holder.task).isCanceled()) {
                    cancelHandler.clearListeners();
                } else {
                    try {
                        Object result;
                        try {
                            // Initialization runs only while the initialized flag is false.
                            // loader.initialize is called under the settings lock, and the flag is
                            // set after it returns.
                            if (!settings.initialized.get()) {
                                Object lock = settings;
                                synchronized (lock) {
                                    settings.loader.initialize();
                                }
                                settings.initialized.set(true);
                            }
                            if (((Task) holder.task).isCanceled()) {
                                cancelHandler.clearListeners();
                                return;
                            }
                            result = callable.call();
                        } catch (RuntimeException e) {
                            // A RuntimeException from setup or the call is wrapped in
                            // RequirementException. The outer catch then delivers it.
                            throw new RequirementException("Internal error has occurred when executing ML Kit tasks", e);
                        }
                        if (((Task) holder.task).isCanceled()) {
                            cancelHandler.clearListeners();
                        } else {
                            taskSource.completion.setResult(result);
                        }
                    } catch (Exception e) {
                        if (((Task) holder.task).isCanceled()) {
                            cancelHandler.clearListeners();
                        } else {
                            taskSource.completion.setException(e);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Here the caller picks the case, and the slot types have to match that case's casts.
     */
    public TaskRunner2(Object second, Object third, Object first, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
