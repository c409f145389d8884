/*
 * Pairs a focus target with a revision number. The constructor checks that the revision is not
 * negative and that revision 0 is an unselected initial state. toString hides both values.
 */
package unnamed;

import java.time.Instant;

public final class FocusView2 {
    public final FocusTarget viewState;
    public final long revision;

    public FocusView2(FocusTarget viewState, long revision, Instant instant, ChatSelectionType selectionType) {
        this.viewState = viewState;
        this.revision = revision;
        if (revision < 0L) {
            Preconditions2.fail("Invalid focus revision");
            throw null;
        }
        // Revision 0 requires kind UNSELECTED and a null instant and selectionType. For example,
        // revision 0 with a non-null instant fails with "Invalid initial focus".
        if (revision == 0L && (viewState.kind != PresetSourceState.UNSELECTED || instant != null || selectionType != null)) {
            Preconditions2.fail("Invalid initial focus");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "FocusView[redacted]";
    }
}
