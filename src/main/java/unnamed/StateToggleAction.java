/*
 * Performs one fixed write on an ObservableValue, selected by kind, each time it is invoked, and
 * always returns Unit: some kinds invert the current Boolean, some store TRUE, FALSE or null, and
 * some delegate to PhotoReportUi.setEditing or setFlag with true. Kinds above 28 or below 0 fall
 * to the default and store FALSE.
 */
package unnamed;

import kotlin.Unit;

public final class StateToggleAction
implements lx2 {
    public final int kind;
    public final ObservableValue state;

    public StateToggleAction(int kind, ObservableValue observableValue) {
        this.kind = kind;
        this.state = observableValue;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        ObservableValue state = this.state;
        switch (kind) {
            // Toggling unboxes the current value, so kinds 0-3, 8 and 10 need the state to hold a
            // non-null Boolean; a toggle on a state left null by kind 7 or 15 throws a
            // NullPointerException.
            case 0:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 1:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 2:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 3:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            // Kinds 4, 6, 14, 16, 17, 18 and 25 reset to FALSE, the same result as the default
            // branch.
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            // Kinds 5, 9, 11, 12, 13, 21 and 28 store TRUE regardless of the current value, so
            // repeating them changes nothing.
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            // Kinds 7 and 15 clear the value to null rather than FALSE, so readers get null, not a
            // Boolean.
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(null);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            // Kinds 19, 20, 22, 23 and 24 hand the state to PhotoReportUi.setEditing with true
            // instead of writing it here.
            case 19:
                PhotoReportUi.setEditing(state, true);
                return unit;
            case 20:
                PhotoReportUi.setEditing(state, true);
                return unit;
            case 21:
                state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                PhotoReportUi.setEditing(state, true);
                return unit;
            case 23:
                PhotoReportUi.setEditing(state, true);
                return unit;
            case 24:
                PhotoReportUi.setEditing(state, true);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            // Kinds 26 and 27 go through PhotoReportUi.setFlag with true.
            case 26:
                PhotoReportUi.setFlag(state, true);
                return unit;
            case 27:
                PhotoReportUi.setFlag(state, true);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
