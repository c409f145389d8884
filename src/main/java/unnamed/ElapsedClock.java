/*
 * Measures nanoseconds elapsed since this class was initialized, using the monotonic
 * System.nanoTime.
 */
package unnamed;

public abstract class ElapsedClock {
   public static final long startNanos = System.nanoTime();

   public static final long elapsedNanos() {
      return System.nanoTime() - startNanos;
   }
}
