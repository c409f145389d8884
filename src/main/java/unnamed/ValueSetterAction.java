/*
 * No-argument action that writes one fixed value, chosen by caseIndex, into a captured
 * MutableState and returns Unit. Depending on the case it writes true, false, null, the string
 * "plate" or the negation of the current Boolean. The state's type therefore has to fit the case
 * it is paired with.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class ValueSetterAction implements lx2 {
    /**
     * Cases 0 to 28 are listed. Any other value, negative or larger, takes the default branch and
     * writes true.
     */
    public final int caseIndex;
    public final MutableState state;

    public ValueSetterAction(int i, MutableState mutableState) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override // unnamed.lx2
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.caseIndex) {
            case 0: {
                int initial = MainActivity.initialValue;
                // Case 0 writes false, as do cases 6, 9, 19, 20, 21, 23 and 26.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1:
                // Cases 1, 7 and 10 flip the stored Boolean, so true becomes false. A null or
                // non-Boolean value throws on the cast or the unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 2:
                // Cases 2, 3, 4, 11, 12, 13, 14, 22, 27 and 28 clear the state to null.
                mutableState.setValue(null);
                return unit;
            case 3:
                mutableState.setValue(null);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                // Cases 5, 8, 15, 16, 17, 18 and 25 write true, the same value as the default.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                // Case 24 is the only one that writes a String, so its state must accept text.
                mutableState.setValue("plate");
                return unit;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
