/*
 * Holds one shared RefCounter, created by intRef with zero.
 */
package unnamed;

public abstract class ThreadCounters {
    public static final RefCounter COUNTER = ComposableHelpersKt.intRef(0);
}
