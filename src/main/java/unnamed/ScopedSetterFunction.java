/*
 * Two-argument callback that draws a status icon for a fixed issue category and modifier through
 * ComposeHelpers.drawStatusIcon, passing the first argument as the Composer. Both classId branches
 * run the same drawing call.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScopedSetterFunction implements by2 {
    public final int classId;
    public final IssueCategory category;
    public final Modifier step;

    public ScopedSetterFunction(IssueCategory issueCategory, Modifier chainedStep, int i, int i2) {
        this.classId = i2;
        this.category = issueCategory;
        this.step = chainedStep;
    }

    @Override // unnamed.by2
    public final Object n(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // The last argument is computed with vcc.m(49) on every call.
                ComposeHelpers.drawStatusIcon(this.category, this.step, (Composer) obj, vcc.m(49));
                return unit;
            default:
                ((Integer) obj2).intValue();
                ComposeHelpers.drawStatusIcon(this.category, this.step, (Composer) obj, vcc.m(49));
                return unit;
        }
    }
}
