/*
 * Holds one shared static fi1 instance, built with a DispatchLambda3 of kind 12.
 */
package unnamed;

public abstract class CacheHolder {
   public static final fi1 cache = new fi1(new DispatchLambda3(12));
}
