/*
 * Holds one shared regex of 64 lowercase hex digits, built once when the class loads.
 */
package unnamed;

public abstract class HexDigest256Pattern {
    public static final RegexWrapper hex64Pattern = new RegexWrapper("[0-9a-f]{64}");
}
