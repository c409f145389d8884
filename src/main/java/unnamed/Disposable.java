/*
 * Declares a single no-argument, no-result dispose callback for implementers.
 */
package unnamed;

public interface Disposable {
   public abstract void dispose();
}
