/*
 * Key holding either a store number alone or a watch input, told apart by kind. The one-string
 * constructor makes a store key with kind -1. The five-argument constructor checks its inputs per
 * kind and throws on any failed requirement. Equality and hashing cover all six fields, while
 * toString shows only the store number and hides watch input contents.
 */
package unnamed;

import java.time.ZoneId;
import java.util.Objects;

public final class Store2 implements ItemKey {
    public final String storeNo;
    /** -1 for a store key; else the watch input's kind, 0 an erasure and otherwise a registration. */
    public final int kind;
    public final String label;
    public final long timestamp;
    public final String sourceId;
    public final String zoneId;

    public Store2(String str) {
        str.getClass();
        this.storeNo = str;
        this.kind = -1;
        this.label = null;
        this.timestamp = 0L;
        this.sourceId = null;
        this.zoneId = null;
    }

    /**
     * storeNo is always null on this path, and the fields are assigned before the checks, which
     * then throw on failure.
     */
    public Store2(String primary, int kind, String secondary, String extra, long timestamp) {
        this.kind = kind;
        this.storeNo = null;
        switch (kind) {
            // Kind 1 requires non-null primary and secondary, and sourceId and zoneId hold the
            // results of Base64Codec.encode on them. The timestamp must be positive, so 0 is
            // rejected.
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
                    // The hash comparison narrows extra to one of three candidate strings and
                    // equals confirms the match; a null extra skips the check.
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
            // Every other kind stores primary as label and keeps secondary and extra unchanged;
            // the encode results are discarded. A timestamp of 0 is allowed here, but extra must
            // be a zone id known to java.time, so "UTC" passes and a made-up name throws.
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Store2)) {
            return false;
        }
        Store2 store = (Store2) other;
        return Checks.areEqual(this.storeNo, store.storeNo) && this.kind == store.kind && Objects.equals(this.label, store.label)
                && this.timestamp == store.timestamp && Objects.equals(this.sourceId, store.sourceId) && Objects.equals(this.zoneId, store.zoneId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal keys get equal hashes.
        return Objects.hash(this.storeNo, this.kind, this.label, this.timestamp, this.sourceId, this.zoneId);
    }

    @Override
    public final String toString() {
        // Every kind except -1 and 0 prints the register form, kind 1 included.
        switch (kind) {
            case -1:
                return Strings.concat3("Store(storeNo=", this.storeNo, ")");
            case 0:
                return "WatchErasureInput[redacted]";
            default:
                return "WatchSourceRegister[redacted]";
        }
    }
}
