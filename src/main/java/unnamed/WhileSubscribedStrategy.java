/*
 * Configuration value for a SharingStarted.WhileSubscribed policy, keyed by one millisecond value.
 * The constructor rejects negatives, a wraps the given shared expression in a collector chain
 * bound to this instance, and equals, hashCode and toString depend only on replayExpirationMillis.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class WhileSubscribedStrategy implements hh8 {
   public final long replayExpirationMillis;

   public WhileSubscribedStrategy(long replayExpirationMillis) {
      this.replayExpirationMillis = replayExpirationMillis;
      // Zero is allowed; a negative value reaches Logger2.fail with a message that includes the
      // value.
      if (replayExpirationMillis < 0L) {
         Logger2.fail(IdGenerator.concatLongWith(replayExpirationMillis, "replayExpiration(", " ms) cannot be negative"));
         throw null;
      }
   }

   @Override
   public final Flow a(v29 sharedExpr) {
      SharingStartedCollector collector = new SharingStartedCollector(this, null);
      int concurrency = FlowDefaults.defaultConcurrency;
      qe0 overflow = qe0.SUSPEND;
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      return RecordScreens.wrapIfNeeded(new PredicateFlow(new FlowTransformChain(collector, sharedExpr, context, -2, overflow), new StatePredicate(2, 8, null), 1));
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof WhileSubscribedStrategy) {
         WhileSubscribedStrategy that = (WhileSubscribedStrategy)other;
         if (this.replayExpirationMillis == that.replayExpirationMillis) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // base is Long.hashCode(0) * 31 = 0, so the result equals
      // Long.hashCode(replayExpirationMillis).
      int base = Long.hashCode(0L) * 31;
      return Long.hashCode(this.replayExpirationMillis) + base;
   }

   @Override
   public final String toString() {
      ContentList parts = new ContentList(2);
      long replayExpirationMillis = this.replayExpirationMillis;
      // Long.MAX_VALUE adds no part, so only finite values appear in the text, for example 5000 as
      // replayExpiration=5000ms.
      if (replayExpirationMillis < Long.MAX_VALUE) {
         parts.add("replayExpiration=" + replayExpirationMillis + "ms");
      }

      String joined = CollectionUtils.joinToString(ListUtils.finalizeBuffer(parts), null, null, null, null, 63);
      return "SharingStarted.WhileSubscribed(" + joined + ")";
   }
}
