/*
 * Declares one yes-or-no query for whether something is available.
 */
package unnamed;

public interface Availability2 {
    boolean isAvailable();
}
