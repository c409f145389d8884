/*
 * Value object pairing a SensorType with an optional detail string. Equality and hashing use both
 * fields, but toString shows only the source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Detection implements ContentTarget {

    public final SensorType source;

    public final String detail;

    /**
     * Leaves detail null, so this instance equals a two-argument one only when that one's name is
     * also null.
     */
    public Detection(SensorType source) {
        this.source = source;
        this.detail = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Detection)) return false;
        Detection that = (Detection) other;
        if (source != that.source) return false;
        // Intrinsics.areEqual treats two nulls as equal, so a null detail matches only another
        // null.
        if (!Intrinsics.areEqual(detail, that.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = source.hashCode();
        result = 31 * result + ((detail != null) ? detail.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Detection(" + source + ")";
    }

    public Detection(SensorType source, String name) {
        this.source = source;
        this.detail = name;
    }
}
