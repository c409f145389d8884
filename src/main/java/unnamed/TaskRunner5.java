/*
 * Runs one of many small jobs on whatever thread calls run. type picks the case, and target is
 * cast to the class that case expects, so a mismatched target fails with ClassCastException. Two
 * cases drain queues: case 10 runs a SerialExecutor's runnables one at a time, and case 13 pulls
 * tasks from a ClientConfig and resubmits itself to the executor when a task throws. Cases 8 and
 * 11 take state under a lock and then act on it after the lock is released.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

// Runnable whose work is chosen by `type`; `target` holds the object it acts on.
public final class TaskRunner5 implements Runnable {

    public final int type;
    public final Object target;

    /**
     * owner is not kept; the runner holds only the callback and uses type 19.
     */
    public TaskRunner5(ConfigOwner owner, Callback5 callback) {
        this.type = 19;
        this.target = callback;
    }

    public TaskRunner5(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** Runs queued tasks until none is left. */
    private void drainQueue() {
        // Each task is taken under the config's monitor but run outside it, so other threads can
        // take tasks meanwhile; a null task ends the loop.
        while (true) {
            ClientConfig config = (ClientConfig) target;
            NamedPeriod task;
            synchronized (config) {
                task = config.awaitTask();
            }
            if (task == null) {
                return;
            }
            PeriodGroup group = task.parent;
            // Timing and traces happen only when FINE logging is on; otherwise startedAt stays -1.
            boolean tracing = ClientConfig.LOGGER.isLoggable(Level.FINE);
            long startedAt = -1L;
            if (tracing) {
                startedAt = System.nanoTime();
                TaskTrace.trace(task, group, "starting");
            }
            try {
                config.runTask(task);
            } catch (Throwable thrown) {
                try {
                    // Let another thread continue the loop before rethrowing.
                    ThreadPoolExecutor pool = (ThreadPoolExecutor) config.backend.executor;
                    pool.execute(this);
                } finally {
                    if (tracing) {
                        long elapsed = System.nanoTime() - startedAt;
                        TaskTrace.trace(task, group,
                                "failed a run in ".concat(TaskTrace.formatDuration(
                                        elapsed)));
                    }
                }
                // The original throwable is rethrown after the resubmit and the failure trace.
                throw thrown;
            }
            if (tracing) {
                long elapsed = System.nanoTime() - startedAt;
                TaskTrace.trace(task, group,
                        "finished run in ".concat(TaskTrace.formatDuration(elapsed)));
            }
        }
    }

    /**
     * Runs the executor's queued runnables one after another. State 4 marks
     * the worker as running, state 1 as idle.
     */
    public void drainTasks() {
        // iterationsExhausted records that this call has claimed the executor. Only the first pass
        // checks for state 4 and returns if another worker is already draining; otherwise it
        // counts one more run and marks the executor running.
        boolean iterationsExhausted = false;
        boolean interruptedFromTasks = false;
        try {
            while (true) {
                SerialExecutor exec = (SerialExecutor) target;
                ArrayDeque queue = exec.queue;
                Runnable head;
                synchronized (queue) {
                    if (!iterationsExhausted) {
                        SerialExecutor exec2 = (SerialExecutor) target;
                        if (exec2.state == 4) return;
                        exec2.runCount = exec2.runCount + 1L;
                        exec2.state = 4;
                        iterationsExhausted = true;
                    }
                    SerialExecutor exec3 = (SerialExecutor) target;
                    // An empty queue marks the executor idle inside the same lock, so the idle
                    // state and the empty queue are set together.
                    head = (Runnable) exec3.queue.poll();
                    if (head == null) {
                        exec3.state = 1;
                        return;
                    }
                }
                // The interrupt is cleared before each task so it does not carry into the next
                // one; any interrupt seen is restored in the finally block.
                interruptedFromTasks |= Thread.interrupted();
                try {
                    head.run();
                } catch (RuntimeException e) {
                    LogHelper.error("SequentialExecutor",
                            "Exception while executing runnable " + head, e);
                }
            }
        } finally {
            if (interruptedFromTasks) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Owner3 host = (Owner3) target;
                // Pending posts of this runner are removed so the hover replay happens once.
                host.removeCallbacks(this);
                MotionEvent event = host.pendingHover;
                if (event != null) {
                    int action = event.getActionMasked();
                    // ACTION_UP (1) and ACTION_HOVER_EXIT (10) are not replayed. HOVER_MOVE (7)
                    // and HOVER_ENTER (9) map to 7, SCROLL (8) maps to 9, and anything else maps
                    // to 2.
                    if (action != 10 && action != 1) {
                        int replayAction = 7;
                        if (action != 7) {
                            if (action != 8) {
                                if (action != 9) {
                                    replayAction = 2;
                                }
                            } else {
                                replayAction = 9;
                            }
                        }
                        host.dispatchHoverEvent(event, replayAction,
                                host.hoverInfo, false);
                    }
                }
                return;
            }

            case 1: {
                ScrollAnimator animator = (ScrollAnimator) target;
                ListContainer contentView = animator.container;
                FadeState state = animator.fade;
                // Once running is false, the frame is not posted again.
                if (!animator.running) {
                    return;
                }
                // The first frame starts the fade clock at the current time, with no fade-out yet.
                if (animator.firstFrame) {
                    animator.firstFrame = false;
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    state.startTime = now;
                    state.fadeOutStartTime = -1L;
                    state.endTime = now;
                    state.fadeOutAlpha = 0.5f;
                }
                // Scrolling stops when a started fade-out has lasted longer than its duration, or
                // when canContinue returns false.
                if (state.fadeOutStartTime > 0L
                        && AnimationUtils.currentAnimationTimeMillis() > state.fadeOutStartTime + state.fadeOutDuration
                        || !animator.canContinue()) {
                    animator.running = false;
                } else {
                    // A single ACTION_CANCEL (3) is sent to the content view before scrolling
                    // continues.
                    if (animator.needsCancel) {
                        animator.needsCancel = false;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                        contentView.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (state.endTime != 0) {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float interpolation = state.getAlpha(now);
                        long dt = now - state.endTime;
                        state.endTime = now;
                        // The speed follows 4v - 4v² of the interpolation v, which peaks at v =
                        // 0.5. With v = 0.5, dt = 16 and endValue = 10 the delta is 160; with v =
                        // 1 it is 0.
                        int delta = (int) (dt * (interpolation * 4.0f
                                + -4.0f * interpolation * interpolation) * state.endValue);
                        animator.listController.scrollListBy(delta);
                        WeakHashMap map = ViewKeyHandler.keyHandlers;
                        // The runner posts itself for the next animation frame, so scrolling
                        // continues until a stop condition holds.
                        contentView.postOnAnimation(this);
                    } else {
                        // An endTime of 0 means the fade state was never started, and the run
                        // fails here.
                        Fail.throwRuntime(
                                "Cannot compute scroll delta before calling start()");
                    }
                }
                return;
            }

            case 2: {
                PopupController popup = (PopupController) target;
                popup.dismissCallback.onDismiss(popup.dismissTarget);
                return;
            }

            case 3: {
                ListContainer container = (ListContainer) target;
                container.pendingRunnable = null;
                container.drawableStateChanged();
                return;
            }

            case 4: {
                SharedState state = (SharedState) target;
                state.setPaused(true);
                return;
            }

            case 5: {
                ((Future2) target).cancel(true);
                return;
            }

            case 6: {
                HandlerBinding client = (HandlerBinding) target;
                PendingTask task = (PendingTask) client.task;
                // getAndSet lets only one caller see the pending value, so the handler callback is
                // removed at most once for each pending value.
                Object prior = task.pending.getAndSet(null);
                if (prior != null) {
                    Handler handler = (Handler) client.handler;
                    handler.removeCallbacks(task);
                }
                return;
            }

            case 7: {
                ReferenceHolder holder = (ReferenceHolder) target;
                holder.listener = null;
                holder.owner = null;
                return;
            }

            case 8: {
                Object captured;
                // The value is swapped for ValueCell.EMPTY under the lock and delivered after the
                // lock is released; a second run with nothing new stored delivers EMPTY.
                synchronized (((ValueCell) target).lock) {
                    ValueCell ref = (ValueCell) target;
                    captured = ref.value;
                    ref.value = ValueCell.EMPTY;
                }
                ((ValueCell) target).deliver(captured);
                return;
            }

            case 9: {
                SearchView$SearchAutoComplete view = (SearchView$SearchAutoComplete) target;
                // The soft keyboard is shown only when f is set, and f is then cleared so a repeat
                // run does nothing.
                if (view.f) {
                    Object manager = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    ((InputMethodManager) manager).showSoftInput(view, 0);
                    view.f = false;
                }
                return;
            }

            case 10: {
                try {
                    drainTasks();
                } catch (Error e) {
                    synchronized (((SerialExecutor) target).queue) {
                        ((SerialExecutor) target).state = 1;
                    }
                    throw e;
                }
                return;
            }

            case 11: {
                ScopedEntry entry = (ScopedEntry) target;
                boolean reverse = entry.scope.reverse;
                Runnable job;
                synchronized (ResponseRegistry.LOCK) {
                    // The claimed flag lets only the first run take a job. Both jobs are cleared
                    // so neither can run again, and scope.reverse picks second instead of first.
                    if (!entry.claimed.compareAndSet(false, true)) {
                        return;
                    }
                    job = !reverse ? entry.first : entry.second;
                    entry.first = null;
                    entry.second = null;
                }
                // The chosen job runs outside ResponseRegistry.LOCK.
                ResponseRegistry.runSafely(job);
                return;
            }

            case 12: {
                ((SendRequest) target).handle.cancel();
                return;
            }

            case 13: {
                drainQueue();
                return;
            }

            case 14: {
                ((Toolbar) target).u();
                return;
            }

            case 15: {
                ToolbarMenuHost actionBar = (ToolbarMenuHost) target;
                Window.Callback callback = actionBar.windowCallback;
                Menu menu = actionBar.ensureMenu();
                // When the menu supports it, updates are suspended while the menu is rebuilt.
                // endUpdate runs in the finally block, so updates resume even if a callback
                // throws.
                UpdatableMenu builder = menu instanceof UpdatableMenu
                        ? (UpdatableMenu) menu : null;
                if (builder != null) {
                    builder.beginUpdate();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or prepare panel 0, the menu is cleared
                    // again so no partial items remain.
                    if (!callback.onCreatePanelMenu(0, menu)
                            || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (builder != null) {
                        builder.endUpdate();
                    }
                }
                return;
            }

            case 16: {
                ((SessionHolder) target).release();
                return;
            }

            case 17: {
                ActionDispatcher6 dispatcher = (ActionDispatcher6) target;
                EditSessionHost session = ((SessionHolder) dispatcher.payload).session;
                String className = session.getClass().getName();
                // The label names the session's class and says it was signed out.
                session.setLabel(
                        className + " disconnecting because it was signed out.");
                return;
            }

            case 18: {
                ((EventHolder) target).sink.post(new StatusEvent(4));
                return;
            }

            case 19: {
                // Type 19 has no work to do: throw null raises NullPointerException.
                throw null;
            }

            default: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) target;
                // The listener is dispatched while holding the dispatcher's lock, so it never runs
                // at the same time as other code that holds that lock.
                synchronized (dispatcher.lock) {
                    UpdateCallback callback = (UpdateCallback) dispatcher.listener;
                    callback.dispatch();
                }
                return;
            }
        }
    }
}
