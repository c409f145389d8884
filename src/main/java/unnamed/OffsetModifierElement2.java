/*
 * Describes an offset modifier by its x and y for the layout system. create builds an
 * OffsetModifierNode carrying the offsets with rtlAware set, and update copies new offsets onto an
 * existing node. Because rtlAware is always true, equals compares only x and y, while hashCode
 * still adds the constant hash of true.
 */
package unnamed;

final class OffsetModifierElement2 extends ModifierNodeElement3 {
    public final float x;
    public final float y;

    public OffsetModifierElement2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final ModifierNode create() {
        OffsetModifierNode node = new OffsetModifierNode();
        node.x = this.x;
        node.y = this.y;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        OffsetModifierNode node = (OffsetModifierNode) modifierNode;
        // Requests a remeasure only if an offset changed or the node was not yet rtl-aware, so
        // unchanged values cause no layout work.
        if (!Dp.isEqual(node.x, this.x) || !Dp.isEqual(node.y, this.y) || !node.rtlAware) {
            ChipStyle.getLayoutNode(node).requestRemeasure(false);
        }
        node.x = this.x;
        node.y = this.y;
        node.rtlAware = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OffsetModifierElement2)) return false;
        OffsetModifierElement2 mod = (OffsetModifierElement2) obj;
        if (!Dp.isEqual(this.x, mod.x)) return false;
        if (Dp.isEqual(this.y, mod.y)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int mod = Float.hashCode(x) * 31;
        mod = HashUtils.combineFloat(y, mod, 31);
        mod = mod + Boolean.hashCode(true);
        return mod;
    }

    @Override
    public final String toString() {
        return Strings.concat5("OffsetModifierElement(x=", Dp.formatDp(this.x), "", Dp.formatDp(this.y), ", rtlAware=true)");
    }
}
