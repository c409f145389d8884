package unnamed;

import java.time.ZoneId;

public final class Store2 {
    public final int kind;
    public final String label;
    public final long timestamp;
    public final String sourceId;
    public final String zoneId;

    public Store2(String primary, int kind, String secondary, String extra, long timestamp) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                primary.getClass();
                secondary.getClass();
                this.timestamp = timestamp;
                this.label = extra;
                this.sourceId = Base64Codec.encode(primary);
                this.zoneId = Base64Codec.encode(secondary);
                if (timestamp <= 0L) {
                    Logger2.reportFailure("Failed requirement.");
                    throw null;
                }
                // Only the known watch models are accepted.
                if (extra != null) {
                    final int hashCode = extra.hashCode();
                    if (hashCode != -1013026892
                            ? hashCode != -1013026396 ? hashCode != -1013026272 || !extra.equals("obvato_x1")
                            : !extra.equals("obvato_t1") : !extra.equals("obvato_d1")) {
                        Logger2.reportFailure("Unsupported watch model");
                        throw null;
                    }
                }
                return;
            }
            default: {
                secondary.getClass();
                extra.getClass();
                this.label = primary;
                this.timestamp = timestamp;
                this.sourceId = secondary;
                this.zoneId = extra;
                Base64Codec.encode(primary);
                Base64Codec.encode(secondary);
                if (timestamp < 0L || !ZoneId.getAvailableZoneIds().contains(extra)) {
                    Logger2.reportFailure("Failed requirement.");
                    throw null;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "WatchErasureInput[redacted]";
            default:
                return "WatchSourceRegister[redacted]";
        }
    }
}
