/*
 * A ValueProvider3 that also reports whether it is still active.
 */
package unnamed;

public interface Cancellable2 extends ValueProvider3 {

    boolean isActive();
}
