/*
 * Declares a single method that reports a count as an int.
 */
package unnamed;

public abstract interface Countable {
   int count();
}
