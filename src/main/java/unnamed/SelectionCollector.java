/*
 * Composable body that renders ReportReadingUiKt.FollowUpQuestions from a held list of selected
 * modes and a toggle callback. Whichever branch classId picks, the same call is made with the
 * composer passed in and BitOps.update(1).
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class SelectionCollector implements BinaryOperation {
    public final SuspendFunction1 onToggleMode;
    public final List selectedModes;
    public final int classId;

    public SelectionCollector(List selectedModes, SuspendFunction1 onToggleMode, int flags, int classId) {
        this.classId = classId;
        this.selectedModes = selectedModes;
        this.onToggleMode = onToggleMode;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        SuspendFunction1 onToggleMode = this.onToggleMode;
        List selectedModes = this.selectedModes;
        // The changed argument is only null-checked, and BitOps.update(1) is always passed
        // instead.
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).getClass();
        switch(classId) {
            case 0: {
                ReportReadingUiKt.FollowUpQuestions(selectedModes, onToggleMode, composer, BitOps.update(1));
                return unit;
            }
            default: {
                ReportReadingUiKt.FollowUpQuestions(selectedModes, onToggleMode, composer, BitOps.update(1));
                return unit;
            }
        }
    }
}
