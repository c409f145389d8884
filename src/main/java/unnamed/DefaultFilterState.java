/*
 * Singleton modifier element that creates a FilterStateNode from fixed arguments and has nothing
 * to apply to an existing node. Equality is identity and the hash is a constant.
 */
package unnamed;

public final class DefaultFilterState extends ModifierNodeElement3 {
    public static final DefaultFilterState INSTANCE = new DefaultFilterState();

    @Override
    public final ModifierNode createState$ui_release() {
        return new FilterStateNode(0, 15, null);
    }

    /**
     * Left empty because the element has no fields that could change a node.
     */
    @Override
    public final void applyState$ui_release(ModifierNode node) {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
