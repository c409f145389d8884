/*
 * fail throws IllegalArgumentException with the given message and never returns normally.
 */
package unnamed;

public abstract class Preconditions3 {
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
