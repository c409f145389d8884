/*
 * Watches a stream for a timeout. When the timeout fires, the stream is closed with code 9; unless
 * an earlier ping is still unanswered, the connection then counts a new ping, sets a pong deadline
 * and queues a ping task. throwIfTimedOut turns a timeout reported by exit into a
 * SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class HeartbeatTask extends TimeoutWatchdog {
    public final StreamHandle stream;

    public HeartbeatTask(StreamHandle stream) {
        this.stream = stream;
    }

    // Cancels the stream and schedules a ping unless one is still unanswered.
    @Override
    public final void onTimedOut() {
        this.stream.closeLater(9);
        PeerConnection connection = this.stream.connection;
        synchronized (connection) {
            long received = connection.pongsReceived;
            long sent = connection.pingsSent;
            // For example, 3 pings sent and 2 pongs received means a ping is still outstanding.
            if (received < sent) {
                return;
            }
            connection.pingsSent = sent + 1L;
            // The deadline is one second from now, in nanoseconds.
            connection.pongDeadline = System.nanoTime() + 1000000000L;
        }
        TaskQueue queue = connection.writerQueue;
        String name = CollectionsUtil.concat(new StringBuilder(), connection.name, " ping");
        queue.schedule(new ConnectionTask(name, 0, connection), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
