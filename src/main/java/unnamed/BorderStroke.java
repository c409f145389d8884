/*
 * Holds an immutable stroke width and Bound brush. Equality, hashing and the text form are all
 * built from just these two fields.
 */
package unnamed;

public final class BorderStroke
{
    public final float width;
    public final Bound brush;
    
    public BorderStroke(final float width, final Bound brush) {
        this.width = width;
        this.brush = brush;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BorderStroke) {
                final BorderStroke borderStroke = (BorderStroke)o;
                // Width is compared with Dp.isEqual and brush with its own equals. Both equals and
                // hashCode call methods on brush, so brush must be non-null.
                if (Dp.isEqual(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.width) * 31 + this.brush.hashCode();
    }
    
    @Override
    public final String toString() {
        return "BorderStroke(width=" + Dp.toString(this.width) + ", brush=" + this.brush + ")";
    }
}
