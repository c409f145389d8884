/*
 * Runnable that calls start on the target when mode is 0 and stop for any other mode, so one class
 * covers both tasks.
 */
package unnamed;

public final class TaskRunnable5 implements Runnable {
    public final int mode;
    public final Startable target;

    public TaskRunnable5(Startable target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Startable target = this.target;
        switch (mode) {
            case 0:
                target.start();
                return;
            default:
                target.stop();
                return;
        }
    }
}
