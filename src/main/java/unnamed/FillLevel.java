/*
 * Three fill states whose ordinals run 0 to 2 in declared order.
 */
package unnamed;

public enum FillLevel {
    COMPLETE,
    PARTIAL,
    EMPTY;

    FillLevel() {

    }
}
