package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The watch worker's history queue: the items of one history sync, collected while the watch sends
 * them, with their total length. Only the token given at construction (the worker's RecordCodec)
 * may request a sync, and state tracks the sync from request to completion.
 */
public final class HistoryQueue {
    public final Object source;
    public Object buffer;
    public Object state;
    public int size;

    public HistoryQueue(RecordCodec codec) {
        this.source = codec;
        // Starts idle with an empty list, so the first tryRequest succeeds.
        this.buffer = new ArrayList();
        this.state = QueueState.IDLE;
    }

    public boolean tryRequest(RecordCodec codec) {
        synchronized (this) {
            // A null codec throws NullPointerException here.
            codec.getClass();
            // Only the codec given at construction may request, and only from IDLE or COMPLETE.
            // The lock stops two callers from both succeeding.
            if (codec != (RecordCodec) this.source ||
                    !Arrays.asList(new QueueState[]{
                            QueueState.IDLE,
                            QueueState.COMPLETE
                    }).contains((QueueState) this.state)) return false;
            ((ArrayList) this.buffer).clear();
            this.size = 0;
            this.state = QueueState.REQUESTED;
            return true;
        }
    }
}
