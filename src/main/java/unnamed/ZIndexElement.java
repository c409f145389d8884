/*
 * Modifier element holding a z-index: create builds a ZIndexModifier with the value, and update
 * writes the value into an existing node.
 */
package unnamed;

public final class ZIndexElement extends ModifierNodeElement3 {

    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public final ModifierNodeBase create() {
        ZIndexModifier modifier = new ZIndexModifier();
        modifier.zIndex = this.zIndex;
        return modifier;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((ZIndexModifier)node).zIndex = this.zIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZIndexElement)) return false;
        ZIndexElement that = (ZIndexElement) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode.
        return Float.compare(this.zIndex, that.zIndex) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.zIndex);
    }

    @Override
    public final String toString() {
        return "ZIndexElement(zIndex=" + this.zIndex + ")";
    }
}
