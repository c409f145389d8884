/*
 * Runs a pending task on the next draw of the activity's decor view, and unregisters itself from
 * the draw observer once the activity's fully drawn reporter has reported, or once ten seconds
 * pass with nothing pending. execute stores the task and triggers a redraw, onDraw runs it, and
 * run does the removal.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class FullyDrawnDispatcher implements jf1, ViewTreeObserver.OnDrawListener, Runnable {

    public final nf1 activity;

    public Runnable pendingRunnable;

    public final long deadlineMillis;

    public boolean drawListenerAdded;

    public FullyDrawnDispatcher(nf1 activity) {
        this.activity = activity;
        // Ten seconds on the uptime clock, counted from construction.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
    }

    public final void addDrawListener(View view) {
        if (!this.drawListenerAdded) {
            this.drawListenerAdded = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        // With the listener attached a redraw is enough; invalidate may only be called on the main
        // thread, so other threads use postInvalidate.
        if (this.drawListenerAdded) {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new BleTask(10, this));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            kx2 reporter = this.activity.getFullyDrawnReporter();
            boolean reported;
            synchronized (reporter.b) {
                reported = reporter.c;
            }
            // Stop listening once the report is done.
            if (reported) {
                this.drawListenerAdded = false;
                // Removal is posted rather than done here, because the observer does not allow
                // removing a draw listener during its own draw dispatch.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else {
            if (SystemClock.uptimeMillis() > this.deadlineMillis) {
                this.drawListenerAdded = false;
                this.activity.getWindow().getDecorView().post(this);
            }
        }
    }

    @Override
    public final void run() {
        View decorView = this.activity.getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.removeOnDrawListener(this);
    }
}
