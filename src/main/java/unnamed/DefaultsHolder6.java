/*
 * Two shared RefCounter constants, each made by ComposableHelpersKt.intRef(0).
 */
package unnamed;

public abstract class DefaultsHolder6 {
    public static final RefCounter ZERO_VALUE_FIRST = ComposableHelpersKt.intRef(0);
    public static final RefCounter ZERO_VALUE_SECOND = ComposableHelpersKt.intRef(0);
}
