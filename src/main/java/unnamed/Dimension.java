/*
 * Two axis names, Width and Height, carrying no other data.
 */
package unnamed;

public enum Dimension {
    Width,
    Height;

    Dimension() {
    }
}
