/*
 * A value holder for a settings kind, an optional comparison and a list of action titles.
 * Equality, hashing and text are all built from the three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SharedContent {
    public final SettingsPage kind;
    public final SharedComparison comparison;
    public final List actionTitles;

    public SharedContent(SettingsPage kind, SharedComparison sharedComparison, ArrayList actionTitles) {
        this.kind = kind;
        this.comparison = sharedComparison;
        // The ArrayList reference is stored as given and exposed as a List.
        this.actionTitles = actionTitles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedContent)) {
            return false;
        }
        SharedContent sharedContent = (SharedContent) other;
        // kind is compared by identity with != rather than by equals.
        if (this.kind != sharedContent.kind) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so an absent comparison or title list
        // matches another absent one.
        return Intrinsics.areEqual(this.comparison, sharedContent.comparison) && Intrinsics.areEqual(this.actionTitles, sharedContent.actionTitles);
    }

    @Override
    public final int hashCode() {
        // kind's hashCode is called directly, so kind must be non-null. A null comparison or list
        // adds 0, so hash = (kind*31 + comparison)*31 + list.
        int iHashCode = this.kind.hashCode() * 31;
        SharedComparison sharedComparison = this.comparison;
        int iHashCode2 = (iHashCode + (sharedComparison == null ? 0 : sharedComparison.hashCode())) * 31;
        List list = this.actionTitles;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SharedContent(kind=" + this.kind + ", comparison=" + this.comparison + ", actionTitles=" + this.actionTitles + ")";
    }
}
