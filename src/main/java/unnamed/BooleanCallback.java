/*
 * Turns an event into a boolean callback: variant 0 invokes the callback with FALSE and any other
 * variant invokes it with TRUE. The event only gets a null check, so a null event throws
 * NullPointerException before the callback runs.
 */
package unnamed;

public final class BooleanCallback {
    public final int variant;
    public final SuspendFunction1 callback;

    public BooleanCallback(int variant, SuspendFunction1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    public final void onEvent(ContentSpec contentSpec) {
        switch (this.variant) {
            case 0:
                contentSpec.getClass();
                this.callback.invoke(Boolean.FALSE);
                return;
            default:
                contentSpec.getClass();
                this.callback.invoke(Boolean.TRUE);
                return;
        }
    }
}
