/*
 * One callback class whose key picks one of several edits to a shared MutableValue. For Boolean
 * input it adds value to a Set or removes it. Other branches replace the state with a pair, or add
 * or remove value as a key in a Map. Every branch computes the new value from the current one and
 * writes it back with setValue.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class FilterCallback implements nx2 {
    /**
     * Selects the branch in invoke: keys 0, 2 and 4 behave identically, and any key outside 0 to 4
     * takes the String map branch.
     */
    public final int key;
    public final String value;
    public final MutableValue state;

    public FilterCallback(String str, MutableValue mutableValue, int i) {
        this.key = i;
        this.value = str;
        this.state = mutableValue;
    }

    /**
     * The input's type must match the branch: Boolean for keys 0, 1, 2 and 4, a PhotoPortionDraft
     * or null for 3, and a String otherwise; a mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Object newValue;
        switch (this.key) {
            case 0:
                // Example: with state {a} and value b, true gives {a, b} and false gives {a}.
                if (((Boolean) obj).booleanValue()) {
                    newValue = SetUtils.plus((Set) this.state.getValue(), this.value);
                    break;
                } else {
                    MutableValue mutableValue = this.state;
                    newValue = SetUtils.minus((Set) mutableValue.getValue(), this.value);
                    break;
                }
            case 1:
                Boolean checked = (Boolean) obj;
                // A null Boolean throws here instead of being stored.
                checked.getClass();
                // Replaces the state with a pair of value and the flag, so the stored value
                // becomes a ValuePair rather than a Set or Map.
                newValue = new ValuePair(this.value, checked);
                break;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    newValue = SetUtils.plus((Set) this.state.getValue(), this.value);
                    break;
                } else {
                    MutableValue mutableValue3 = this.state;
                    newValue = SetUtils.minus((Set) mutableValue3.getValue(), this.value);
                    break;
                }
            case 3:
                PhotoPortionDraft photoPortionDraft = (PhotoPortionDraft) obj;
                MutableValue mutableValue4 = this.state;
                // Null removes the value key from the map; otherwise the draft is stored under
                // that key.
                if (photoPortionDraft == null) {
                    newValue = MapLookup.minus(this.value, (Map) mutableValue4.getValue());
                    break;
                } else {
                    newValue = MapLookup.plus((Map) this.state.getValue(), new ValuePair(this.value, photoPortionDraft));
                    break;
                }
            case 4:
                if (((Boolean) obj).booleanValue()) {
                    newValue = SetUtils.plus((Set) this.state.getValue(), this.value);
                    break;
                } else {
                    MutableValue mutableValue5 = this.state;
                    newValue = SetUtils.minus((Set) mutableValue5.getValue(), this.value);
                    break;
                }
            default:
                String str2 = (String) obj;
                MutableValue mutableValue6 = this.state;
                // Blank text removes the key instead of storing it; any other text is stored under
                // value.
                if (TextChecks.isBlank(str2)) {
                    newValue = MapLookup.minus(this.value, (Map) mutableValue6.getValue());
                    break;
                } else {
                    newValue = MapLookup.plus((Map) this.state.getValue(), new ValuePair(this.value, str2));
                    break;
                }
        }
        // Writes back the computed value for every branch before returning the unit result.
        this.state.setValue(newValue);
        return UnitValue.INSTANCE;
    }
}
