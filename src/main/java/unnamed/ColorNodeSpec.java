/*
 * Describes a painter modifier through a color, an optional shader bound and a shape. createNode
 * copies these values into a new PainterNode with alpha fixed at 1, and updateNode writes them
 * into an existing node. equals and hashCode cover the same three values, so two specs built from
 * equal inputs compare equal.
 */
package unnamed;

final class ColorNodeSpec extends ModifierNodeElement3
{
    public final long color;
    public final Bound shader;
    public final ColorSpec shape;
    
    /**
     * Bit 1 of the last argument replaces the color with Unspecified and bit 2 drops the bound.
     * For example, passing 3 gives an unspecified color and a null shader, whatever values were
     * passed in.
     */
    public ColorNodeSpec(final long n, final Bound bound, final ColorSpec colorSpec, final int n2) {
        this.color = (n2 & 0x1) != 0x0 ? InternalUtil.Unspecified : n;
        this.shader = (n2 & 0x2) != 0x0 ? null : bound;
        this.shape = colorSpec;
    }
    
    @Override
    public final ModifierNode createNode() {
        final PainterNode painterNode = new PainterNode();
        painterNode.color = this.color;
        painterNode.image = this.shader;
        painterNode.alpha = 1.0f;
        painterNode.painter = this.shape;
        painterNode.size = 9205357640488583168L;
        return painterNode;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof ColorNodeSpec;
        ColorNodeSpec colorNodeSpec2;
        if (b) {
            colorNodeSpec2 = (ColorNodeSpec)o;
        }
        else {
            colorNodeSpec2 = null;
        }
        boolean b2 = false;
        if (colorNodeSpec2 == null) {
            return false;
        }
        final long color = colorNodeSpec2.color;
        if (!ObjectsUtil.longEquals(this.color, color)) {
            return false;
        }
        final Bound shader = colorNodeSpec2.shader;
        if (!Objects2.nullSafeEquals(this.shader, shader)) {
            return false;
        }
        final ColorSpec shape = colorNodeSpec2.shape;
        if (!Objects2.nullSafeEquals(this.shape, shape)) {
            return b2;
        }
        b2 = true;
        return b2;
    }
    
    @Override
    public final int hashCode() {
        final int n = Long.hashCode(this.color) * 31;
        final Bound shader = this.shader;
        // The constant alpha of 1.0 is mixed in between the shader and the shape. The shape is
        // dereferenced directly, so it must be non-null for hashing.
        final int d = HashUtils.mixFloat(1.0f, (n + (shader != null ? shader.hashCode() : 0)) * 31, 31);
        return this.shape.hashCode() + d;
    }
    
    @Override
    public final void updateNode(final ModifierNode modifierNode) {
        final PainterNode painterNode = (PainterNode)modifierNode;
        painterNode.color = this.color;
        painterNode.image = this.shader;
        painterNode.alpha = 1.0f;
        // Color, image and alpha are written every time without invalidating anything; only a
        // changed painter triggers a draw invalidation.
        final ColorSpec painter = painterNode.painter;
        final ColorSpec shape = this.shape;
        if (!Objects2.nullSafeEquals(painter, shape)) {
            painterNode.painter = shape;
            NodeInvalidation.invalidateDraw(painterNode);
        }
        DecodingUtils.refreshIfNeeded(painterNode);
    }
}
