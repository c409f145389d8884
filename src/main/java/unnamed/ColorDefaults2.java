/*
 * Holds one shared constant made by ComposableHelpersKt.intRef from zero.
 */
package unnamed;

public abstract class ColorDefaults2 {
    public static final RefCounter EMPTY = ComposableHelpersKt.intRef(0);
}
