package unnamed;

/**
 * IoDispatcher2 (the dispatchers' holder) under another name.
 */
public final class DispatcherPool extends IoDispatcher2 {
}
