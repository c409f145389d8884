/*
 * Pairs a MediaPipe Packet with a boxed Long timestamp, which can therefore be null.
 */
package unnamed;

import com.google.mediapipe.framework.Packet;

public final class TimestampedPacket {
    public final Packet packet;
    public final Long timestamp;

    public TimestampedPacket(final Packet packet, final Long timestamp) {
        this.packet = packet;
        this.timestamp = timestamp;
    }
}
