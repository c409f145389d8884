/*
 * Element that holds a shadow's elevation, shape, clip flag and two colors, and is compared,
 * hashed and printed by those values. a() creates a DrawingState around a TaggedFunction wrapping
 * this element. b() gives an existing DrawingState a fresh function of the same kind and, when
 * drawingState.a.n holds, passes it on to a PointerInput found through LayoutNodes.j.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends y16 {

    public final float elevation;
    public final ColorSpec shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, ColorSpec shape, boolean clip,
                               long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final s16 a() {
        // b builds the same tag-10 pairing, so a fresh node and an updated node carry equivalent
        // functions.
        return new DrawingState(new TaggedFunction(10, this));
    }

    @Override
    public final void b(s16 node) {
        DrawingState drawingState = (DrawingState) node;
        TaggedFunction function = new TaggedFunction(10, this);
        drawingState.o = function;
        // The function is stored on the node in every case. The push is skipped when
        // drawingState.a.n is false or when the lookup's v is null.
        if (drawingState.a.n) {
            PointerInput pointerInput = LayoutNodes.j(drawingState, 2).v;
            if (pointerInput != null) {
                pointerInput.H1(function, true);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowGraphicsLayerElement other)) {
            return false;
        }
        // Elevation is compared through c62.b and the colors through ObjectsUtil.a rather than ==,
        // and the first mismatch returns false.
        if (!c62.b(this.elevation, other.elevation)) {
            return false;
        }
        if (!ByteArrayOps.nullSafeEquals(this.shape, other.shape)) {
            return false;
        }
        if (this.clip != other.clip) {
            return false;
        }
        int colorKey = Color2.h;
        if (!ObjectsUtil.a(this.ambientColor, other.ambientColor)) {
            return false;
        }
        return ObjectsUtil.a(this.spotColor, other.spotColor);
    }

    @Override
    public final int hashCode() {
        // Elevation, shape, clip, ambientColor and spotColor are folded in that order with
        // multiplier 31, and spotColor is added last with no further multiply.
        int h = Float.hashCode(this.elevation) * 31;
        h = Hashing.addBoolean((this.shape.hashCode() + h) * 31, 31, this.clip);
        int colorKey = Color2.h;
        h = LongHashing.addLong(h, 31, this.ambientColor);
        return Long.hashCode(this.spotColor) + h;
    }

    @Override
    public final String toString() {
        String elevationStr = c62.c(this.elevation);
        String ambientStr = Color2.colorToString(this.ambientColor);
        String spotStr = Color2.colorToString(this.spotColor);
        return "ShadowGraphicsLayerElement(elevation=" + elevationStr +
                ", shape=" + this.shape + ", clip=" + this.clip +
                ", ambientColor=" + ambientStr +
                ", spotColor=" + spotStr + ")";
    }

}
