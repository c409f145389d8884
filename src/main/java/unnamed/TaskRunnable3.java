/*
 * Runnable that delivers one stored int to a target chosen by kind, so a call taking an int can be
 * run later as a plain Runnable.
 */
package unnamed;

import com.jieli.jl_fatfs.FatFileSystem;
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;
import com.jieli.jl_rcsp.watch.rcsp.RcspWatch;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * Kind 0: value is a thread priority applied before the wrapped Runnable runs.
     */
    public TaskRunnable3(int value, Runnable target) {
        this.kind = 0;
        this.value = value;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        // kind selects how the stored value is delivered to the target
        switch (kind) {
            case 0: {
                Runnable runnable = (Runnable) target;
                // setThreadPriority changes the thread running this task, so the priority stays
                // set after runnable.run returns.
                android.os.Process.setThreadPriority(value);
                runnable.run();
                return;
            }
            case 1:
                ((ListenerAdapter) target).onEventA(value);
                return;
            case 2: {
                // The callback is read from the helper at run time, and a null callback makes this
                // kind do nothing.
                IntCallback callback = (IntCallback) ((AuthHelper) ((HelperEntry) target).helper).callback;
                if (callback != null) {
                    callback.onValue(value);
                }
                return;
            }
            case 3:
                FatFileSystem.a((OnFatFsOpResultListener) target, value);
                return;
            case 5:
                ((RcspWatch) target).c(value);
                return;
            // Kind 4 and any kind not listed reach this branch and cast the target to ExportState.
            default:
                ((ExportState) target).update(value);
                return;
        }
    }

    public TaskRunnable3(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
