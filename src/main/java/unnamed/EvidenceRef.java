/*
 * An immutable value whose equals, hashCode and toString are written out in the shape of a Kotlin
 * data class: kind and ref are required, while label and recordedAt may be null.
 */
package unnamed;

import java.time.Instant;

/**
 * A piece of evidence a health plan's requirement is satisfied by: its kind, the referred record,
 * an optional label and when it was recorded. Compared by every field.
 */
public final class EvidenceRef {
    public final String kind;
    public final String ref;
    public final String label;
    public final Instant recordedAt;

    public EvidenceRef(String kind, String ref, String label, Instant recordedAt) {
        this.kind = kind;
        this.ref = ref;
        this.label = label;
        this.recordedAt = recordedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvidenceRef)) {
            return false;
        }
        EvidenceRef other = (EvidenceRef) obj;
        // kind and ref are dereferenced directly, so a null in either throws here, while the two
        // optional fields go through the null-safe helper.
        return this.kind.equals(other.kind) && this.ref.equals(other.ref) && Objects2.nullSafeEquals(this.label, other.label)
                && Objects2.nullSafeEquals(this.recordedAt, other.recordedAt);
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 and counts a null optional field as 0, so
        // objects that are equal by the test above also hash equally.
        int hash = (this.kind.hashCode() * 31 + this.ref.hashCode()) * 31;
        hash = (hash + (this.label == null ? 0 : this.label.hashCode())) * 31;
        return hash + (this.recordedAt == null ? 0 : this.recordedAt.hashCode());
    }

    @Override
    public final String toString() {
        return "EvidenceRef(kind=" + this.kind + ", ref=" + this.ref + ", label=" + this.label + ", recordedAt="
                + this.recordedAt + ')';
    }
}
