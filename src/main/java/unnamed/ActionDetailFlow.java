/*
 * Immutable pairing of an action number with an optional detail, equal and hashed by both values.
 * The action number must be non-null; the detail may be null.
 */
package unnamed;

public final class ActionDetailFlow {
    public final String actionNo;
    public final ActionDetail detail;

    public ActionDetailFlow(String actionNo, ActionDetail detail) {
        // getClass() acts as a null check, so a null actionNo throws NullPointerException before
        // any field is set.
        actionNo.getClass();
        this.actionNo = actionNo;
        this.detail = detail;
    }

    public static ActionDetailFlow copyWithDetail(ActionDetailFlow flow, ActionDetail detail) {
        // flow.actionNo is read before flow.getClass(), so a null flow already fails on this field
        // access; the copy keeps the action number and swaps only the detail.
        String actionNo = flow.actionNo;
        flow.getClass();
        actionNo.getClass();
        return new ActionDetailFlow(actionNo, detail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ActionDetailFlow)) {
            return false;
        } else {
            ActionDetailFlow other = (ActionDetailFlow)obj;
            if (!Objects2.nullSafeEquals(actionNo, other.actionNo)) {
                return false;
            } else {
                return Objects2.nullSafeEquals(detail, other.detail);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null detail adds 0, keeping the hash consistent with the null-safe equals.
        return actionNo.hashCode() * 31 + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionDetailFlow(actionNo=" + actionNo + ", detail=" + detail + ")";
    }

}
