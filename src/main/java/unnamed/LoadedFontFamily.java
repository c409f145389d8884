/*
 * Wraps a typeface as a font family that is equal to another only when both hold the very same
 * typeface object.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilies {

    public final Canvas2 typeface;

    public LoadedFontFamily(Canvas2 typeface) {
        super();
        this.typeface = typeface;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadedFontFamily)) {
            return false;
        } else {
            return (this.typeface == ((LoadedFontFamily) other).typeface);
        }
    }

    public int hashCode() {
        // typeface must be non-null, or hashCode throws NullPointerException.
        return this.typeface.hashCode();
    }

    public String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
