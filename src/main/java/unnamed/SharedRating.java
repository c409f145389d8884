/*
 * Value holder for a label with optional before and after texts; equals, hashCode and toString are
 * built from all three fields.
 */
package unnamed;

public final class SharedRating {

    public final String label;
    public final String beforeText;
    public final String afterText;

    public SharedRating(String label, String beforeText, String afterText) {
        this.label = label;
        this.beforeText = beforeText;
        this.afterText = afterText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SharedRating)) return false;
        SharedRating that = (SharedRating) other;
        // label is dereferenced here and in hashCode, so it must be non-null; the two texts may be
        // null.
        if (!this.label.equals(that.label)) return false;
        if (!Equality.areEqual(this.beforeText, that.beforeText)) return false;
        if (!Equality.areEqual(this.afterText, that.afterText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with both texts null the hash is label.hashCode() * 961, since each null adds 0
        // before a multiplication by 31.
        int result = this.label.hashCode();
        int result2 = (result * 31) + (this.beforeText == null ? 0 : this.beforeText.hashCode());
        return (result2 * 31) + (this.afterText == null ? 0 : this.afterText.hashCode());
    }

    @Override
    public final String toString() {
        return Strings.appendAndFinish(TextJoin.start("SharedRating(label=", this.label, ", beforeText=", this.beforeText, ", afterText="), this.afterText, ")");
    }
}
