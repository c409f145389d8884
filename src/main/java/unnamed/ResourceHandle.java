package unnamed;

/**
 * A held resource that CloseableState closes.
 */
public interface ResourceHandle {
    void close();
}
