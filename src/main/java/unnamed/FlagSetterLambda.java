/*
 * Zero-argument callback that writes a fixed outcome into one shared MutableState chosen by index:
 * some indices flip the current Boolean, and others set TRUE, FALSE or null. One class serves many
 * call sites, each bound to its own index, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetterLambda implements Supplier {
    /**
     * Selects the branch in invoke; indices 0 to 28 are listed, and any other value falls to the
     * default, which writes FALSE.
     */
    public final int index;
    public final MutableState state;

    public FlagSetterLambda(int index, MutableState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Index groups: 0, 10 and 18 toggle; 2, 3, 6, 11, 15, 22, 23 and 24 set TRUE; 1, 5, 7, 9,
        // 16, 27 and 28 set FALSE; 4, 8, 12, 13, 14, 17, 19, 20, 21, 25 and 26 set null.
        switch (index) {
            case 0:
                // Toggling unboxes the current value, so the state must already hold a Boolean.
                // After a null-writing index has run on the same state, this throws
                // NullPointerException, and a non-Boolean value throws ClassCastException.
                state.setValue(!(Boolean) state.getValue());
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                state.setValue(Boolean.TRUE);
                break;
            case 4:
                state.setValue(null);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                state.setValue(null);
                break;
            case 9:
                state.setValue(Boolean.FALSE);
                break;
            case 10:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(null);
                break;
            case 13:
                state.setValue(null);
                break;
            case 14:
                state.setValue(null);
                break;
            case 15:
                state.setValue(Boolean.TRUE);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
                state.setValue(null);
                break;
            case 18:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 19:
                state.setValue(null);
                break;
            case 20:
                state.setValue(null);
                break;
            case 21:
                state.setValue(null);
                break;
            case 22:
                state.setValue(Boolean.TRUE);
                break;
            case 23:
                state.setValue(Boolean.TRUE);
                break;
            case 24:
                state.setValue(Boolean.TRUE);
                break;
            case 25:
                state.setValue(null);
                break;
            case 26:
                state.setValue(null);
                break;
            case 27:
                state.setValue(Boolean.FALSE);
                break;
            case 28:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
