/*
 * Immutable query value for a step-count read, made of provider, date, optional count, origin set
 * and optional read window, with equality and hashing over all five.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SystemStepReadQuery {
    public final Long count;
    public final LocalDate date;
    public final Set<String> origins;
    public final ActivityReadWindow readWindow;
    public final String provider;

    /**
     * Bit 0x20 of mask clears readWindow: mask 0x20 stores null whatever window is passed, while
     * mask 0 keeps it. No other bit is read.
     */
    public SystemStepReadQuery(String provider, LocalDate date, Long count, Set<String> origins, ActivityReadWindow readWindow, int mask) {
        ActivityReadWindow window = (mask & 0x20) != 0 ? null : readWindow;
        this.provider = provider;
        this.date = date;
        this.count = count;
        this.origins = origins;
        this.readWindow = window;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemStepReadQuery)) {
            return false;
        }
        SystemStepReadQuery other = (SystemStepReadQuery) o;
        // provider, date and count are compared with the null-tolerant areEqual, but origins is
        // dereferenced, so it must not be null.
        if (!Intrinsics.areEqual(this.provider, other.provider) || !Intrinsics.areEqual(this.date, other.date) || !Intrinsics.areEqual(this.count, other.count) || !this.origins.equals(other.origins)) {
            return false;
        }
        return Intrinsics.areEqual(this.readWindow, other.readWindow);
    }

    @Override
    public final int hashCode() {
        int result = this.provider.hashCode() * 31;
        int result1 = (this.date.hashCode() + result) * 31;
        Long l = this.count;
        int result2 = (result1 + (l == null ? 0 : l.hashCode())) * 31;
        // Mixes in a constant true for the partial flag that toString always prints, so every
        // instance shares that term. provider, date and origins are dereferenced here and must be
        // non-null.
        int result3 = ((this.origins.hashCode() + result2) * 31 + Boolean.hashCode(true)) * 31;
        ActivityReadWindow readWindow = this.readWindow;
        return result3 + (readWindow != null ? readWindow.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SystemStepRead(provider=" + this.provider + ", date=" + this.date + ", count=" + this.count + ", origins=" + this.origins + ", partial=true, readWindow=" + this.readWindow + ')';
    }
}
