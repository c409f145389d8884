/*
 * Pairs an original yo with a replaceable substitution, a flag for which one is shown, and a
 * cached e36 layout; only original is final. equals, hashCode and toString include every field, so
 * changing the substitution, the flag or the cache changes equality and the hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {
    public final yo original;
    public yo substitution;
    public boolean isShowingSubstitution;
    public e36 layoutCache;
    public TextSubstitutionValue(yo original, yo substitution) {
        this.original = original;
        this.substitution = substitution;
        // A new value shows the original and has no cached layout.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue other = (TextSubstitutionValue) o;
        if (!Intrinsics.areEqual(this.original, other.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitution, other.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != other.isShowingSubstitution) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutCache, other.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // original and substitution are hashed without null checks, so either being null throws
        // NullPointerException; a null layoutCache adds 0.
        int originalHash = this.original.hashCode() * 31;
        int result = HashUtils.mixBoolean((this.substitution.hashCode() + originalHash) * 31, 31, this.isShowingSubstitution);
        e36 layoutCache = this.layoutCache;
        return result + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        // Unlike the redacted records in this package, every field is written out.
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }
}
