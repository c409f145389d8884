/*
 * Immutable retry settings whose name and tag are normalised through Checks.normalize.
 */
package unnamed;

public final class RetryPolicy extends Request3 {
   public final long initialDelay;
   public final long period;
   public final long maxCount;
   public final String name;
   public final String tag;

   public RetryPolicy(String name, long initialDelay, long period, String tag, long maxCount) {
      super();
      this.initialDelay = initialDelay;
      this.period = period;
      this.maxCount = maxCount;
      this.name = Checks.normalize(name);
      this.tag = Checks.normalize(tag);
      // Rejects a non-positive delay or period, and any maxCount outside 1 to Long.MAX_VALUE - 1;
      // e.g. maxCount 0 fails with an illegal-argument error.
      if (initialDelay <= 0L || period <= 0L || 1L > maxCount || maxCount >= Long.MAX_VALUE) {
          Preconditions2.throwIllegalArgument("Failed requirement.");
          throw null;
      }
   }
}
