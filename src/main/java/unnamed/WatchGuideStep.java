/*
 * An immutable pair of a guide step's title and description, compared, hashed and printed by both
 * fields. The hash is 31 times the title hash plus the description hash, so "a" and "b" give
 * 97*31+98 = 3105.
 */
package unnamed;

public final class WatchGuideStep {
    public final String title;
    public final String description;

    public WatchGuideStep(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WatchGuideStep) && this.title.equals(((WatchGuideStep) obj).title) && this.description.equals(((WatchGuideStep) obj).description);
    }

    @Override
    public final int hashCode() {
        return (this.title.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat5("WatchGuideStep(title=", this.title, ", description=", this.description, ")");
    }
}
