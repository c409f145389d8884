/*
 * Continuation for CameraPipeline.load that keeps a flag, a time value and an AutoCloseable across
 * suspension points, then re-enters load with itself.
 */
package unnamed;

public final class LoadContinuation7 extends Continuation3 {
    public int label;
    public final CameraPipeline owner;
    public boolean flag;
    public long time;
    public AutoCloseable closeable;
    public Object value;

    public LoadContinuation7(CameraPipeline cameraPipeline, Continuation3 wl) {
        super(wl);
        this.owner = cameraPipeline;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit of label tells load it is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return owner.load(0L, false, this);
    }
}
