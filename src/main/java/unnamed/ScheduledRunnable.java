/*
 * Runnable with two modes: kind 0 submits a kind 1 copy to SettlementHelper's scheduled executor,
 * and any other kind runs target.process() unless target.done is already true.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRunnable implements Runnable {
   public final int kind;
   public final PendingWork target;

   public ScheduledRunnable(PendingWork target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ScheduledExecutorService scheduledExecutor = SettlementHelper.getExecutor();
            scheduledExecutor.execute(new ScheduledRunnable(this.target, 1));
            break;
         default:
            // done is read at run time, so work finished between scheduling and running is
            // skipped.
            if (!this.target.done) {
               this.target.process();
            }
            break;
      }

   }
}
