/*
 * Supplier that writes a preset string into a MutableState when invoked. kind selects plain
 * assignment, toggling the string in a set, or toggling it as a single selection.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

public final class StateUpdater3 implements Supplier {
    public final int kind;
    public final MutableState state;
    public final String value;

    public StateUpdater3(String str, MutableState mutableState, int i) {
        this.kind = i;
        this.value = str;
        this.state = mutableState;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        // Stays null for kinds 6 and 7 when the current value already equals value, so the stored
        // selection is cleared.
        String str = null;
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 expects a Set in state. With value b, the set {a, b} becomes {a}, and {a}
                // becomes {a, b}; any other stored type throws ClassCastException.
                this.state.setValue(((Set) this.state.getValue()).contains(this.value) ? SetUtils.minus((Set) this.state.getValue(), this.value) : SetUtils.plus((Set) this.state.getValue(), this.value));
                return Unit.INSTANCE;
            case 6:
                String current = (String) this.state.getValue();
                String selected = this.value;
                // Single-choice toggle, compared with Objects2.nullSafeEquals. If current is x and
                // value is x, null is stored; if current is y and value is x, x is stored. Kind 7
                // below repeats this.
                if (!Objects2.nullSafeEquals(current, selected)) {
                    str = selected;
                }
                this.state.setValue(str);
                return Unit.INSTANCE;
            case 7:
                String current2 = (String) this.state.getValue();
                String selected2 = this.value;
                if (!Objects2.nullSafeEquals(current2, selected2)) {
                    str = selected2;
                }
                this.state.setValue(str);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
