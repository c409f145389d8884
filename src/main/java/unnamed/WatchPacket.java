/*
 * Immutable packet record whose last constructor argument is a bitmask of defaults. Bit 32 makes
 * the label an empty string, and bits 64, 128, 256, 512 and 1024 make meta, info, status, session
 * and flags null. toString prints a fixed string instead of any field values.
 */
package unnamed;

import java.time.Instant;

public final class WatchPacket {
    public final AzState header;
    public final int sequence;
    public final Instant timestamp;
    public final String deviceId;
    public final Integer count;
    public final String label;
    public final GattSession meta;
    public final PacketInfo info;
    public final TaggedHolder status;
    public final ResourceHolder3 session;
    public final DownloadSource flags;

    public WatchPacket(AzState header, int sequence, Instant timestamp, String deviceId, Integer count, String label, GattSession meta, PacketInfo info, TaggedHolder status, ResourceHolder3 session, DownloadSource flags, int defaults) {
        // Worked case: defaults = 96 (32 | 64) stores an empty label and a null meta but keeps the
        // passed info, status, session and flags. header through count have no bit and are always
        // stored as given.
        String labelValue = (defaults & 32) != 0 ? "" : label;
        GattSession metaValue = (defaults & 64) != 0 ? null : meta;
        PacketInfo infoValue = (defaults & 128) != 0 ? null : info;
        TaggedHolder statusValue = (defaults & 256) != 0 ? null : status;
        ResourceHolder3 sessionValue = (defaults & 512) != 0 ? null : session;
        DownloadSource flagsValue = (defaults & 1024) != 0 ? null : flags;
        // A null timestamp throws here, before any field is assigned.
        timestamp.getClass();
        this.header = header;
        this.sequence = sequence;
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.count = count;
        this.label = labelValue;
        this.meta = metaValue;
        this.info = infoValue;
        this.status = statusValue;
        this.session = sessionValue;
        this.flags = flagsValue;
    }

    @Override
    public final String toString() {
        return "WatchPacket[redacted]";
    }
}
