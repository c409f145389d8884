/*
 * A value pairing a night's date with an optional seconds count. night must be non-null, because
 * equals and hashCode call it directly. A null seconds value compares equal only to another null
 * and hashes as 0.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class NightBar {
    public final LocalDate night;
    public final Long seconds;

    public NightBar(LocalDate night, Long seconds) {
        this.night = night;
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NightBar)) {
                return false;
            }
            NightBar nightBar = (NightBar) obj;
            if (!this.night.equals(nightBar.night) || !Intrinsics.areEqual(this.seconds, nightBar.seconds)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, seconds null gives a hash of night.hashCode() * 31 + 0.
        int iHashCode = this.night.hashCode() * 31;
        Long l = this.seconds;
        return iHashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "NightBar(night=" + this.night + ", seconds=" + this.seconds + ")";
    }
}
