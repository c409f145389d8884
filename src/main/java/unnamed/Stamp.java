/*
 * Carries a count, a peak and a dirty flag. merge builds a new Stamp with the counts combined by
 * FloatPair.combine, the larger peak, and dirty set if either side is dirty.
 */
package unnamed;

public final class Stamp {
   public final long count;
   public final long peak;
   public final boolean dirty;

   public Stamp(long count, long peak, boolean dirty) {
      this.count = count;
      this.peak = peak;
      this.dirty = dirty;
   }

   public final Stamp merge(Stamp other) {
      return new Stamp(FloatPair.combine(this.count, other.count), Math.max(this.peak, other.peak), this.dirty || other.dirty);
   }
}
