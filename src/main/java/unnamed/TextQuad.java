/*
 * Mutable holder for four strings, with no behaviour of its own.
 */
package unnamed;

public final class TextQuad {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
}
