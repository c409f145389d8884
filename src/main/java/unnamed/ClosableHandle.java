package unnamed;

/**
 * A handle that ConditionalCloser closes after running its action, when its condition allows.
 */
public interface ClosableHandle {
    void close();
}
