package unnamed;

/**
 * Where the worker's history queue is: idle, a sync requested, history arriving, the sync complete,
 * the queue overflowed (the watch must be reconnected), or closed with the worker.
 */
public enum QueueState {
    IDLE,
    REQUESTED,
    RECEIVING,
    COMPLETE,
    RECONNECT_REQUIRED,
    CLOSED
}
