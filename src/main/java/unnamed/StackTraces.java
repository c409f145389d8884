package unnamed;

/**
 * The empty stack trace that exceptions without a trace of their own take.
 */
public final class StackTraces {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
