/*
 * Describes a confirmation prompt for a trade action: title, body, button label, a danger flag,
 * and the Supplier to run on confirm. Equality covers all five fields, including the action.
 */
package unnamed;

public final class TradeConfirmation {
    public final String title;
    public final String body;
    public final String confirmLabel;
    public final boolean danger;
    public final Supplier action;

    public TradeConfirmation(String title, String body, String confirmLabel, boolean danger, Supplier action) {
        this.title = title;
        this.body = body;
        this.confirmLabel = confirmLabel;
        this.danger = danger;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TradeConfirmation) {
                TradeConfirmation other = (TradeConfirmation) o;
                // The action is compared with nullSafeEquals, so two prompts match only if their
                // Supplier objects are equal by the Supplier's own equals.
                if (Objects2.nullSafeEquals(title, other.title) && Objects2.nullSafeEquals(body, other.body) && Objects2.nullSafeEquals(confirmLabel, other.confirmLabel) && danger == other.danger && Objects2.nullSafeEquals(action, other.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title, body, confirmLabel and danger with multiplier 31, then adds the action's
        // hash. Title and action are dereferenced directly, so they must be non-null here.
        int hash = HashUtils.hashWithBoolean(HashUtils.hashWithString(HashUtils.hashWithString(title.hashCode() * 31, 31, body), 31, confirmLabel), 31, danger);
        return action.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtil.startBuilderLabeled("TradeConfirmation(title=", title, ", body=", body, ", confirmLabel=");
        // appendFields takes confirmLabel and danger along with both labels so the output reads
        // confirmLabel, danger, then action.
        StringUtil.appendFields(confirmLabel, ", danger=", ", action=", builder, danger);
        return builder.append(action).append(")").toString();
    }
}
