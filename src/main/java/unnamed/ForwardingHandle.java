/*
 * Forwards start and stop lifecycle calls unchanged to a wrapped host.
 */
package unnamed;

public final class ForwardingHandle implements Lifecycle {
    public final ResumeHost host;

    public ForwardingHandle(ResumeHost host) {
        // Fails construction at once on a null host.
        host.getClass();
        this.host = host;
    }

    @Override
    public final void onStart() {
        host.onStart();
    }

    @Override
    public final void onStop() {
        host.onStop();
    }
}
