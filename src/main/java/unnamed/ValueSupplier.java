/*
 * Single-method interface whose get returns a value as a plain Object, leaving any cast to the
 * caller.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
