/*
 * Holds a flow source, a start and end time, a policy and flags, and replays them into
 * FlowRunner.runFlow whenever n is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;

public final class DelayedCollector implements by2 {
   public final by2 upstream;
   public final long startTime;
   public final long endTime;
   public final ComposableLambda10 policy;
   public final int flags;

   public DelayedCollector(by2 upstream, long startTime, long endTime, ComposableLambda10 policy, int flags) {
      this.upstream = upstream;
      this.startTime = startTime;
      this.endTime = endTime;
      this.policy = policy;
      this.flags = flags;
   }

   @Override
   public Object n(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      int updatedFlags = BitOps.spreadBits(this.flags | 1);
      FlowRunner.runFlow(this.upstream, this.startTime, this.endTime, this.policy, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
