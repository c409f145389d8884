/*
 * Modifier element carrying review settings. createState builds a ReviewStateModifierNode from the
 * seven fields, and applyState pushes the same fields into an existing node through update. equals
 * and hashCode compare elements field by field, so an unchanged element can be recognised.
 */
package unnamed;

final class ReviewStateBinding extends ModifierNodeElement3 {
    public final SharedEventFlow session;
    public final LayoutFactory config;
    public final boolean editable;
    public final boolean locked;
    public final String title;
    public final SemanticRole status;
    /**
     * Passed to the node; hashCode calls it directly, so it must not be null.
     */
    public final Supplier mode;

    public ReviewStateBinding(SharedEventFlow session, LayoutFactory config, boolean editable, boolean locked, String title, SemanticRole status, Supplier mode) {
        this.session = session;
        this.config = config;
        this.editable = editable;
        this.locked = locked;
        this.title = title;
        this.status = status;
        this.mode = mode;
    }

    @Override
    public final ModifierNode createState() {
        return new ReviewStateModifierNode(this.session, this.config, this.editable, this.locked, this.title, this.status, this.mode);
    }

    @Override
    public final void applyState(ModifierNode modifierNode) {
        ReviewStateModifierNode reviewStateModifierNode = (ReviewStateModifierNode) modifierNode;
        reviewStateModifierNode.update(this.session, this.config, this.editable, this.locked, this.title, this.status, this.mode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact class, so an instance of any other class never equals this one.
        if (other == null || ReviewStateBinding.class != other.getClass()) return false;

        ReviewStateBinding that = (ReviewStateBinding) other;

        if (!Objects2.nullSafeEquals(this.session, that.session)) return false;
        if (!Objects2.nullSafeEquals(this.config, that.config)) return false;
        if (this.editable != that.editable) return false;
        if (this.locked != that.locked) return false;
        if (!Objects2.nullSafeEquals(this.title, that.title)) return false;
        if (!Objects2.nullSafeEquals(this.status, that.status)) return false;

        // The mode callback is compared by identity.
        return this.mode == that.mode;
    }

    @Override
    public final int hashCode() {
        SharedEventFlow session = this.session;
        int result = (session != null ? session.hashCode() : 0) * 31;
        LayoutFactory config = this.config;
        result = result + (config != null ? config.hashCode() : 0);
        // Scales the running value by 31, then folds in editable and locked through
        // HashUtils.combine.
        result = HashUtils.combine(HashUtils.combine(result * 31, 31, this.editable), 31, this.locked);
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        SemanticRole status = this.status;
        // Hashes status by its value field, so two status objects with the same value add the same
        // amount.
        result = (result + (status != null ? Integer.hashCode(status.value) : 0)) * 31;
        // equals demands the very same mode object, so using that object's own hash keeps equal
        // elements hashing alike.
        return this.mode.hashCode() + result;
    }
}
