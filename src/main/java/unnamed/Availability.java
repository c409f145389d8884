/*
 * Declares a single yes-or-no check, answered through isAvailable.
 */
package unnamed;

public interface Availability {
  boolean isAvailable();
}
