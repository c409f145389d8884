package unnamed;

/**
 * A handle whose work can be cancelled (ScheduledFutureHandle cancels its future).
 */
public interface CancelableHandle {
    void cancel();
}
