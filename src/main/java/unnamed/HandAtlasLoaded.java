/*
 * Value holder with four final fields; equals, hashCode and toString all cover choices, photos,
 * latest and unknown in that order, so two instances with equal contents compare and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class HandAtlasLoaded {
    public final List choices;
    public final AtlasStatus latest;
    public final boolean unknown;
    public final List photos;

    public HandAtlasLoaded(List choices, List photos, AtlasStatus latest, boolean unknown) {
        // Only choices and latest are null-checked; photos may be null, which equals and hashCode
        // handle through Objects.
        Objects.requireNonNull(choices, "choices");
        Objects.requireNonNull(latest, "latest");
        this.choices = choices;
        this.photos = photos;
        this.latest = latest;
        this.unknown = unknown;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HandAtlasLoaded)) return false;
        HandAtlasLoaded that = (HandAtlasLoaded) other;
        if (!Intrinsics.areEqual(choices, that.choices))
            return false;
        if (!Objects.equals(photos, that.photos)) return false;
        if (!Intrinsics.areEqual(latest, that.latest))
            return false;
        return unknown == that.unknown;
    }

    @Override
    public int hashCode() {
        // Example: with choices hash c and photos hash p the running value is c, then 31*c + p,
        // and so on; a null photos adds 0 at its step.
        var result = choices.hashCode();
        result = 31 * result + Objects.hashCode(photos);
        result = 31 * result + latest.hashCode();
        result = 31 * result + Boolean.hashCode(unknown);
        return result;
    }

    @Override
    public String toString() {
        return "HandAtlasLoaded(choices=" + choices + ", photos=" + photos + ", latest=" + latest + ", unknown=" + unknown + ')';
    }
}
