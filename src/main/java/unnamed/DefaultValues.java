/*
 * Holds a shared reference-counter constant created with the value 0.
 */
package unnamed;

public abstract class DefaultValues {
   public static final RefCounter DEFAULT_ZERO = ComposableHelpersKt.intRef(0);
}
