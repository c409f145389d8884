package unnamed;

/**
 * IoDispatcher2 (the dispatchers' holder) under another name.
 */
public final class WorkDispatchers extends IoDispatcher2 {
}
