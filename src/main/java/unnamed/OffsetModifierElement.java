/*
 * Describes an offset modifier by its EasingType and enabled flag. create builds an
 * OffsetModifierNode from these two fields, and update copies them onto an existing node. equals
 * and hashCode use the same two fields, so elements with equal values compare and hash alike.
 */
package unnamed;

final class OffsetModifierElement extends ModifierNodeElement3 {
    public final EasingType offset;
    public final boolean enabled;

    public OffsetModifierElement(EasingType easingTypeFn, boolean enabled) {
        this.offset = easingTypeFn;
        this.enabled = enabled;
    }

    @Override
    public final ModifierNode create() {
        OffsetModifierNode offsetModifierNode = new OffsetModifierNode();
        offsetModifierNode.offset = this.offset;
        offsetModifierNode.enabled = this.enabled;
        return offsetModifierNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The cast requires an OffsetModifierNode, so any other ModifierNode throws
        // ClassCastException; both fields are overwritten rather than merged.
        OffsetModifierNode offsetModifierNode = (OffsetModifierNode) modifierNode;
        offsetModifierNode.offset = this.offset;
        offsetModifierNode.enabled = this.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetModifierElement offsetModifierElement = null;
        if (obj instanceof OffsetModifierElement) {
            offsetModifierElement = (OffsetModifierElement) obj;
        }
        // An object of another type leaves offsetModifierElement null and returns false; offset
        // equality is delegated to EasingType.equals.
        if (offsetModifierElement == null || !this.offset.equals(offsetModifierElement.offset) || this.enabled != offsetModifierElement.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the offset hash plus the boolean hash (1231 for true, 1237 for
        // false), consistent with equals.
        return Boolean.hashCode(this.enabled) + (this.offset.hashCode() * 31);
    }
}
