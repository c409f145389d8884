/*
 * Drives a Controller and an optional ResumeGate from Android lifecycle events. ON_CREATE launches
 * an undispatched coroutine in the scope. ON_START opens the gate and resumes everything waiting
 * on it, then unpauses the controller and resumes any task it hands back. ON_STOP pauses the
 * controller and ON_DESTROY disposes of it. The paused flag and the resume target are touched only
 * under controller.stateLock.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public final class LifecycleCoroutineObserver implements LifecycleObserver2 {
    public final CoroutineScope scope;
    public final MutableHolder context;
    public final PendingHolder pendingQueue;
    public final Controller controller;

    public LifecycleCoroutineObserver(CoroutineScope scope, PendingHolder pendingQueue, Controller controller, MutableHolder context) {
        this.scope = scope;
        this.pendingQueue = pendingQueue;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START: {
                PendingHolder pending = this.pendingQueue;
                if (pending != null) {
                    ResumeGate gate = (ResumeGate) pending.gate;
                    synchronized (gate.lock) {
                        boolean open;
                        // Java monitors are reentrant, so taking gate.lock again here cannot
                        // deadlock. The outer hold covers the whole check-and-swap.
                        synchronized (gate.lock) {
                            open = gate.open;
                        }
                        if (!open) {
                            // Swap the waiting list with the spare one and resume everything that was waiting.
                            ArrayList awaiters = (ArrayList) gate.awaiters;
                            // The lists are swapped rather than one being cleared in place, so any
                            // awaiter that registers while the old list is being resumed goes into
                            // the other list, not the one being iterated.
                            gate.awaiters = (ArrayList) gate.spare;
                            gate.spare = awaiters;
                            gate.open = true;
                            int size = awaiters.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) awaiters.get(i)).f(NoValue.INSTANCE);
                            }
                            awaiters.clear();
                        }
                    }
                }
                ResumableTask resumeTarget = null;
                // Only a controller that is already paused yields a resume target, so an ON_START
                // without an earlier ON_STOP resumes nothing.
                synchronized (controller.stateLock) {
                    if (controller.paused) {
                        controller.paused = false;
                        resumeTarget = controller.takeResumeTarget();
                    }
                }
                // The task is resumed after stateLock is released, so the resumed code never runs
                // while holding that lock.
                if (resumeTarget != null) {
                    ((ResumableTaskImpl) resumeTarget).resume(NoValue.INSTANCE);
                }
                break;
            }
            case ON_STOP: {
                synchronized (controller.stateLock) {
                    controller.paused = true;
                }
                break;
            }
            case ON_CREATE:
                Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED,
                        new ze8(context, controller, source, this, null, 25), 1);
                break;
            case ON_DESTROY:
                controller.dispose();
                break;
            case ON_ANY:
                return;
            case ON_RESUME:
            case ON_PAUSE:
                break;
            default:
                Unreachable.unreachable();
                break;
        }
    }
}
