/*
 * Runs one deferred action selected by taskType on the object passed as data, casting data to
 * whatever that case needs. Cases 0 to 16 each expect one concrete type, and any other value
 * treats data as a CameraHelper. The actions cover lifecycle event dispatch, showing the soft
 * keyboard, replaying queued keyboard requests, detaching an overlay view, and shutting down
 * executors or a handler thread. Any throwable, including interrupts from the bounded waits,
 * leaves run() unchecked.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.jieli.jl_rcsp.task.TransferTask;
import com.jieli.jl_rcsp.task.UriTransferTask;
import com.jieli.jl_rcsp.watch.rcsp.RcspWatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedRunnable implements Runnable {
    /**
     * Selects the branch in run(). A value outside 0 to 16 uses the CameraHelper branch.
     */
    public final int taskType;

    /**
     * Cast in run() to the type the chosen case expects. A mismatched type fails with
     * ClassCastException, which the catch rethrows.
     */
    public final Object data;

    public DelayedRunnable(int taskType, Object obj) {
        this.taskType = taskType;
        this.data = obj;
    }

    @Override
    public final void run() {
        try {
            long j = 1;
            int taskType = this.taskType;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            int i = 10;
            int i2 = 0;

            ArrayList shutdownRequests;
            switch (taskType) {
                case 0:
                    // Events go to registry.e in order. ON_PAUSE is sent when owner.b is zero,
                    // which also sets owner.c. ON_STOP is then sent when owner.a is zero and
                    // owner.c is set, which also sets owner.d. Because c may be set just above,
                    // both events can fire in one run.
                    zc7 owner = (zc7) this.data;
                    yw4 registry = owner.f;
                    if (owner.b == 0) {
                        owner.c = true;
                        registry.e(Lifecycle.Event.ON_PAUSE);
                    }
                    if (owner.a == 0 && owner.c) {
                        registry.e(Lifecycle.Event.ON_STOP);
                        owner.d = true;
                    }
                    return;

                case 1:
                    ((RcspWatch) this.data).g();
                    return;

                case 2:
                    ItemView.a((ItemView) this.data);
                    return;

                case 3:
                    ((ClickInterfaceAdapter) this.data).g();
                    return;

                case 4:
                    ((CountDownLatch) this.data).countDown();
                    return;

                case 5:
                    ((ThemeToken) this.data).b();
                    return;

                case 6:
                    ThemeEntry expectedEntry = (ThemeEntry) this.data;
                    ThemeEntry currentEntry = ThemeToken.f;

                    // Acts only when ThemeToken.f is still the entry captured in data, so a
                    // runnable queued for an older entry does nothing.
                    if (currentEntry == expectedEntry) {
                        ThemeToken instance = ThemeToken.a;
                        ThemeToken.a();
                    }
                    return;


                case 7:
                    final View view = (View) this.data;
                    final InputMethodManager imm =
                            (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, 0);
                    return;

                case 8:
                    // Calls b() on each pending item in the wrapper's secondary map. A null map is
                    // skipped.
                    final CacheMap values = (CacheMap) ((ObjectWrapper) this.data).secondary;
                    if (values != null) {
                        Iterator<PendingItem> iterator = values.values().iterator();
                        while (iterator.hasNext()) {
                            iterator.next().b();
                        }
                    }
                    return;

                case 9:
                    ((SqliteEventStore) this.data).releaseFuture();
                    return;

                case 10:
                    final View view2 = ((BackgroundOverlay) this.data).overlay;
                    final ViewParent parent = view2.getParent();
                    // The overlay is detached only when its parent is a ViewGroup. With no parent,
                    // nothing happens.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view2);
                    }
                    return;

                case 11:
                    final ImeRequest request = (ImeRequest) this.data;
                    final fw inputManager = request.b;
                    // request.n is cleared first, so it is cleared on every exit from this case,
                    // including the early returns.
                    request.n = null;

                    final ErrorReporter2 keyboardRequests = request.m;
                    Boolean restartImeOnShowBoolean = null;
                    Boolean showImeBoolean = null;

                    final View view3 = request.a;
                    // If the view lacks focus and another focused view is a text editor, the queue
                    // is cleared through i() and no request is applied.
                    if (!view3.isFocused()) {
                        final View findFocus = view3.getRootView().findFocus();
                        if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                            keyboardRequests.i();
                            return;
                        }
                    }


                    // Replays queued requests in order, and the last decision wins. Ordinal 0 sets
                    // restart and show to true, and ordinal 1 sets both to false. Ordinals 2 and 3
                    // set show to whether the item is ShowKeyboard, unless restart is already
                    // false. For example, [ordinal 0, ShowKeyboard] ends with both true, while
                    // [ordinal 1, ShowKeyboard] keeps show false.
                    final Object[] items = keyboardRequests.a;
                    final int k = keyboardRequests.c;
                    int n = 0;
                    while (true) {
                        if (n >= k) {
                            break;
                        }
                        final Object o2 = items[n];
                        switch (((KeyboardRequest) o2).ordinal()) {
                            case 0:
                                restartImeOnShowBoolean = Boolean.TRUE;

                                showImeBoolean = restartImeOnShowBoolean;
                                break;

                            case 1:
                                restartImeOnShowBoolean = Boolean.FALSE;

                                showImeBoolean = restartImeOnShowBoolean;
                                break;

                            case 2:
                            case 3:
                                if (!Intrinsics.areEqual(restartImeOnShowBoolean, Boolean.FALSE)) {
                                    showImeBoolean = o2 == KeyboardRequest.ShowKeyboard;
                                }
                                break;

                            // An unknown ordinal calls ErrorReporter.n() and returns before the
                            // queue is cleared or anything is applied.
                            default:
                                ErrorReporter.n();
                                return;
                        }
                        n++;
                    }

                    keyboardRequests.i();

                    // A true restart restarts input before the keyboard is focused or hidden. A
                    // false restart does so only after that step, below.
                    if (Intrinsics.areEqual(restartImeOnShowBoolean, Boolean.TRUE)) {
                        final InputMethodManager imm2 =
                                (InputMethodManager) ((lo4) inputManager.c).getValue();
                        imm2.restartInput((View) inputManager.b);
                    }

                    if (showImeBoolean != null) {
                        if (showImeBoolean) {
                            ((KeyboardController) ((ApiClient3) inputManager.d).b).focusView();
                        } else {
                            ((KeyboardController) ((ApiClient3) inputManager.d).b).hideKeyboard();
                        }
                    }

                    if (Intrinsics.areEqual(restartImeOnShowBoolean, Boolean.FALSE)) {
                        final InputMethodManager imm2 =
                                (InputMethodManager) ((lo4) inputManager.c).getValue();
                        imm2.restartInput((View) inputManager.b);
                    }
                    return;

                case 12:
                    shutdownRequests = (ArrayList) this.data;
                    // Every executor receives shutdownNow before any is awaited, so their
                    // shutdowns overlap. The waits still run one after another, up to one second
                    // each.
                    for (Object o2 : shutdownRequests) {
                        ((ExecutorService) o2).shutdownNow();
                    }

                    i = shutdownRequests.size();
                    while (i2 < i) {
                        Object o2 = shutdownRequests.get(i2);
                        i2++;
                        ((ExecutorService) o2).awaitTermination(j, timeUnit);
                    }
                    return;

                case 13:
                    HandlerThread thread = (HandlerThread) this.data;
                    thread.quit();
                    // Waits at most 1000 ms for the thread to end after asking it to quit.
                    thread.join(1000);
                    return;

                case 14:
                    ExecutorService service = (ExecutorService) this.data;
                    service.shutdownNow();
                    // Waits at most one second, and the boolean result of awaitTermination is
                    // ignored.
                    service.awaitTermination(j, timeUnit);
                    return;


                case 15:
                    ((TransferTask) this.data).f();
                    return;

                case 16:
                    ((UriTransferTask) this.data).n();
                    return;

                default:
                    // Hands a new ClickInterfaceAdapter, built from 25 and the helper, to the
                    // TaskScheduler in helper.e through its b method.
                    CameraHelper helper = (CameraHelper) this.data;
                    ((TaskScheduler) helper.e).b(new ClickInterfaceAdapter(25, helper));
                    return;
            }
        } catch (Throwable thrown) {
            // The original throwable propagates as-is rather than wrapped, so callers see
            // InterruptedException or ClassCastException directly.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
