package unnamed;

/**
 * Marks a continuation state that is not completed yet: callers test a continuation's state with
 * instanceof ControlState to know whether it may still be resumed.
 */
public interface ControlState {
}
