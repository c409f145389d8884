/*
 * A stateless singleton element that makes a fresh ElementNode and leaves nodes untouched on
 * update; equality is identity and the hash is a fixed constant.
 */
package unnamed;

final class ModifierNodeElement2 extends NodeElement {
    public static final ModifierNodeElement2 INSTANCE = new ModifierNodeElement2();

    public ModifierNodeElement2() {
    }

    @Override
    public final ModifierNode createNode() {
        return new ElementNode();
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }
}
