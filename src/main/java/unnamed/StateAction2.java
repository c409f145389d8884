/*
 * Value holder pairing a label with a click action; the constructor throws on a null for either.
 * Equality compares both fields with Objects2.nullSafeEquals, so two instances are equal only when
 * their actions are equal objects too, and hashCode combines label hash times 31 with the action
 * hash.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateAction2 {
    public final String label;
    public final Function0 onClick;

    public StateAction2(String str, Function0 action) {
        str.getClass();
        action.getClass();
        this.label = str;
        this.onClick = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StateAction2)) {
                return false;
            }
            StateAction2 other = (StateAction2) obj;
            if (!Objects2.nullSafeEquals(this.label, other.label)) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.onClick, other.onClick)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null after construction, so their hashCode is called without checks.
        return (this.label.hashCode() * 31) + this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "StateAction(label=" + this.label + ", onClick=" + this.onClick + ")";
    }
}
