/*
 * FontFamilyBase subtype whose only behavior is returning a fixed name from toString.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
