/*
 * Value holder for a scope, a profile state revision, a list of items and an optional cursor, with
 * equality, hashing and text each built from all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ExclusionControls {
    public final ScopeState scope;
    public final long profileStateRevision;
    public final ArrayList items;
    public final String nextCursor;

    public ExclusionControls(ScopeState scope, long profileStateRevision, ArrayList items, String nextCursor) {
        this.scope = scope;
        this.profileStateRevision = profileStateRevision;
        this.items = items;
        this.nextCursor = nextCursor;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExclusionControls) {
                ExclusionControls exclusionControls = (ExclusionControls) obj;
                if (this.scope.equals(exclusionControls.scope)) {
                    // All four fields must match; nextCursor is compared null-safely, so two null
                    // cursors count as equal.
                    if (this.profileStateRevision != exclusionControls.profileStateRevision || !this.items.equals(exclusionControls.items) || !Intrinsics.areEqual(this.nextCursor, exclusionControls.nextCursor)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds scope, revision and items with factor 31, then adds the cursor's hash, using 0 for
        // a null cursor so that equal objects hash equally.
        return TextUtils4.hashCombineList(this.items, HashUtil.combine(this.scope.hashCode() * 31, 31, this.profileStateRevision), 31) + (this.nextCursor == null ? 0 : this.nextCursor.hashCode());
    }

    public final String toString() {
        return "ExclusionControls(scope=" + this.scope + ", profileStateRevision=" + this.profileStateRevision + ", items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
    }
}
