/*
 * Two-value enum naming the width and height axes.
 */
package unnamed;

public enum Dimension2 {
    Width,
    Height
}
