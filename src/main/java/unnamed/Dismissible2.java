/*
 * Single-query contract that reports whether an object has been dismissed.
 */
package unnamed;

public interface Dismissible2 {
    boolean isDismissed();
}
