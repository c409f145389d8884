/*
 * Modifier element that gives a ShapeNode a layer built by border.buildLayer(shape). create builds
 * a node and attaches its first layer, and update rebuilds the layer from this element's fields
 * and swaps it into an existing node. equals and hashCode both cover shape and border.
 */
package unnamed;

final class ShapeElement extends ModifierNodeElement3 {

    public final BorderStroke shape;
    public final OutlinedCircularIcon border;

    public ShapeElement(BorderStroke shape, OutlinedCircularIcon border) {
        this.shape = shape;
        this.border = border;
    }

    @Override
    public final ModifierNode create() {
        LayoutResult2 layout = border.buildLayer(shape);
        ShapeNode node = new ShapeNode();
        // The layer is stored on the node as well as attached, because update later reads
        // node.layer to detach that exact object.
        node.layer = layout;
        node.attachLayer(layout);
        return node;
    }

    @Override
    public final void update(ModifierNode s) {
        ShapeNode node = (ShapeNode) s;
        LayoutResult2 layout = border.buildLayer(shape);
        // The previous layer is detached before the new one takes its place.
        node.detachLayer(node.layer);
        node.layer = layout;
        node.attachLayer(layout);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShapeElement)) {
            return false;
        }
        ShapeElement other = (ShapeElement) o;
        BorderStroke otherShape = other.shape;
        if (!Objects2.nullSafeEquals(this.shape, otherShape)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(border, other.border)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int shapeHash = shape.hashCode() * 31;
        return border.hashCode() + shapeHash;
    }
}
