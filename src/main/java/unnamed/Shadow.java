/*
 * Immutable value that pairs a packed color and a packed offset, both longs, with a blur radius,
 * and gives it value equality, hashing and a readable text form. DEFAULT is a shared instance with
 * zero offset and zero blur.
 */
package unnamed;

public final class Shadow
{
    public static final Shadow DEFAULT = new Shadow(ColorFactory.fromArgb(4278190080L), 0L, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;
    
    public Shadow(final long color, final long offset, final float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Color and offset are compared through their helper equality checks, and the radius with
        // float ==.
        return this == o || (o instanceof Shadow && ObjectsUtil.colorEquals(this.color, ((Shadow)o).color) && OffsetUtil.offsetEquals(this.offset, ((Shadow)o).offset) && this.blurRadius == ((Shadow)o).blurRadius);
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.blurRadius) + HashUtil.combineHash(Long.hashCode(this.color) * 31, 31, this.offset);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Shadow(color=");
        sb.append((Object)Color2.colorToString(this.color));
        sb.append(", offset=");
        sb.append((Object)OffsetUtil.offsetToString(this.offset));
        sb.append(", blurRadius=");
        sb.append(this.blurRadius);
        sb.append(')');
        return sb.toString();
    }
}
