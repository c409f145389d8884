package unnamed;

// Thread that runs the given task once.
public final class LoopThread extends Thread {
    public final ValueSupplier task;

    public LoopThread(ValueSupplier task) {
        super();
        this.task = task;
    }

    @Override
    public final void run() {
        // The value returned by check() is discarded.
        task.check();
    }
}
