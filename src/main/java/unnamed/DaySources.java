package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Where a day's steps read from a health source came from: the read windows of the day and the
 * packages that wrote the records (the step tracker's; the activity payload of a step record reads
 * them as its activity, which the decompiler named CaptureSource, as the photo capture's source).
 */
public final class DaySources {
    public final List windows;
    public final Set origins;

    public DaySources(List windows, Set origins) {
        this.windows = windows;
        this.origins = origins;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaySources)) {
            return false;
        }
        DaySources sources = (DaySources) other;
        return this.windows.equals(sources.windows) && this.origins.equals(sources.origins);
    }

    public final int hashCode() {
        return this.windows.hashCode() * 31 + this.origins.hashCode();
    }

    public final String toString() {
        return "DaySources(windows=" + this.windows + ", origins=" + this.origins + ")";
    }
}
