/*
 * Value describing a step source by contact type, id, label, path and active flag, with equality
 * and hashing over all five fields; toString prints a fixed text so none of the fields appear in
 * logs.
 */
package unnamed;

public final class StepSource {
    public final ContactType kind;
    public final String id;
    public final String label;
    public final String path;
    public final boolean active;

    public StepSource(ContactType kind, String id, String label, String path, boolean active) {
        this.kind = kind;
        this.id = id;
        this.label = label;
        this.path = path;
        this.active = active;
    }

    @Override
    public final String toString() {
        return "StepSource[redacted]";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(active) + HashUtils.combine(HashUtils.combine(HashUtils.combine(kind.hashCode() * 31, 31, id), 31, label), 31, path);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StepSource) {
                StepSource s = (StepSource) other;

                // Kind is compared by identity; the three strings must be non-null on this side
                // since equals is called on them.
                return (kind == s.kind && id.equals(s.id) && label.equals(s.label) && path.equals(s.path) && active == s.active);

            }

            return false;
        }

        return true;
    }
}
