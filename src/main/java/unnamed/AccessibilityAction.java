/*
 * Immutable pair of a label and an ActionDelegate2, compared, hashed and printed only by those two
 * fields, either of which may be null.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final ActionDelegate2 action;

    public AccessibilityAction(String label, ActionDelegate2 action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }

    @Override
    public int hashCode() {
        // The label hash is multiplied by 31 and the action hash added, with a null field counting
        // as 0. For example, a label hash of 2 and a null action give 62.
        int result = (this.label != null ? this.label.hashCode() : 0) * 31;
        return result + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccessibilityAction) {
                AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
                String label = accessibilityAction.label;
                // Two actions are equal only when both the labels and the delegates match under
                // null-safe equality, so two instances with both fields null are equal.
                if (EqualityUtils.nullSafeEquals(this.label, label)) {
                    if (EqualityUtils.nullSafeEquals(this.action, accessibilityAction.action)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
