/*
 * Runnable that forwards a captured code, text and progress value to method a of a captured worker
 * thread. Kind 0 casts the thread to UpdateResourceTask, and any other kind casts it to
 * UpdateResourceThread.
 */
package unnamed;

import com.jieli.jl_rcsp.tool.UpdateResourceTask;
import com.jieli.jl_rcsp.tool.UpdateResourceThread;

public final class UpdateResourceRunnable implements Runnable {
    public final int kind;
    public final Thread thread;
    public final int code;
    public final String text;
    public final float progress;

    public UpdateResourceRunnable(Thread thread, int code, String text, float progress, int kind) {
        this.kind = kind;
        this.thread = thread;
        this.code = code;
        this.text = text;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        String text = this.text;
        int code = this.code;
        float progress = this.progress;
        Thread thread = this.thread;
        switch (kind) {
            // The cast throws ClassCastException if the thread's class does not match the kind
            // given at construction.
            case 0:
                ((UpdateResourceTask) thread).a(code, text, progress);
                break;
            default:
                ((UpdateResourceThread) thread).a(code, text, progress);
                break;
        }
    }
}
