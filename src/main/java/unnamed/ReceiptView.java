/*
 * An immutable value describing one receipt, with equality over all six fields and a readable
 * toString. kind and action must be non-null, while operationId and text may be null.
 */
package unnamed;

public final class ReceiptView {
    public final ReceiptKind kind;
    public final String operationId;
    public final String action;
    public final boolean applied;
    public final String text;
    public final boolean forCurrentScope;

    public ReceiptView(ReceiptKind kind, String operationId, String action, boolean applied, String text, boolean forCurrentScope) {
        // getClass() throws NullPointerException for a null kind or action. operationId and text
        // are stored as given.
        kind.getClass();
        action.getClass();
        this.kind = kind;
        this.operationId = operationId;
        this.action = action;
        this.applied = applied;
        this.text = text;
        this.forCurrentScope = forCurrentScope;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReceiptView) {
                ReceiptView that = (ReceiptView) other;
                // kind is compared with ==, and the three strings go through nullSafeEquals, with
                // the two booleans compared directly.
                return this.kind == that.kind && Objects2.nullSafeEquals(this.operationId, that.operationId) && Objects2.nullSafeEquals(this.action, that.action) && this.applied == that.applied && Objects2.nullSafeEquals(this.text, that.text) && this.forCurrentScope == that.forCurrentScope;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds forCurrentScope last,
        // so equal receipts give equal hashes.
        return Boolean.hashCode(this.forCurrentScope) + HashUtils.combine(HashUtils.combineFlag(HashUtils.combine(HashUtils.combine(this.kind.hashCode() * 31, 31, this.operationId), 31, this.action), 31, this.applied), 31, this.text);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReceiptView(kind=");
        sb.append(this.kind);
        sb.append(", operationId=");
        sb.append(this.operationId);
        sb.append(", action=");
        // The helper writes the action and applied sections with their labels, so only the text
        // value is appended next.
        StringUtil.appendFields(this.action, ", applied=", ", text=", sb, this.applied);
        sb.append(this.text);
        sb.append(", forCurrentScope=");
        sb.append(this.forCurrentScope);
        sb.append(")");
        return sb.toString();
    }
}
