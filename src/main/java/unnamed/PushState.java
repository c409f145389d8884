package unnamed;

/**
 * A find-watch command the worker sent for the run a client named, and when it was asked for; the
 * watch's acknowledgement of the command completes it.
 */
public final class PushState {
    public final String run;
    public final long requestedNanos;

    public PushState(String run, long requestedNanos) {
        this.run = run;
        this.requestedNanos = requestedNanos;
    }
}
