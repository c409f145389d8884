/*
 * Ties one coroutine job to a configurable pair of lifecycle events. The job reference lives in a
 * shared MutableHolder, so the start branch writes the holder and the stop branch reads it,
 * cancels that job and clears it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Launches the block on startEvent and cancels it on stopEvent. On ON_DESTROY it resumes the
 * continuation with Unit.INSTANCE.
 */
public final class LifecycleJobObserver implements LifecycleObserver2 {
    public final Lifecycle.Event startEvent;
    public final MutableHolder jobHolder;
    public final CoroutineScope scope;
    public final Lifecycle.Event stopEvent;
    public final bp0 continuation;
    public final Mutex mutex;
    public final BinaryOperation block;

    public LifecycleJobObserver(Lifecycle.Event lifecycleEvent, MutableHolder navBackStackHolder, CoroutineScope navController, Lifecycle.Event lifecycleEvent2, bp0 lifecycleCont, Mutex jobMutex, BinaryOperation block) {
        this.startEvent = lifecycleEvent;
        this.jobHolder = navBackStackHolder;
        this.scope = navController;
        this.stopEvent = lifecycleEvent2;
        this.continuation = lifecycleCont;
        this.mutex = jobMutex;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event lifecycleEvent = this.startEvent;
        MutableHolder mutableHolder = this.jobHolder;
        if (event == lifecycleEvent) {
            BinaryOperation binaryOperation = this.block;
            Mutex mutex = this.mutex;
            ActionCoroutine actionCoroutine = new ActionCoroutine(mutex, binaryOperation, null, 24);
            // Storing the job in the holder lets a later stop event find it. A repeated start
            // event replaces the stored reference.
            mutableHolder.value = CoroutineLauncher.launch(this.scope, null, null, actionCoroutine, 3);
            // Returning here means the ON_DESTROY check below is skipped when the start event is
            // itself ON_DESTROY.
            return;
        } else if (event == this.stopEvent) {
            fj4 job = (fj4) mutableHolder.value;
            // The holder is null when no start event has been seen or the job was already cleared,
            // so that stop only resets the holder.
            if (job != null) {
                job.a(null);
            }
            mutableHolder.value = null;
        }
        // This check runs after the stop branch, so when the stop event is ON_DESTROY the job is
        // cancelled before the continuation resumes.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.continuation.f(Unit.INSTANCE);
        }
    }
}
