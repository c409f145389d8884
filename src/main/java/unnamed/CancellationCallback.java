/*
 * Callback taking a cancellation cause that runs onCancel only when the held job is no longer
 * active, and always returns Unit. The switch picks a branch by switchIndex, but every branch does
 * the same check, so the index does not change the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class CancellationCallback implements SuspendFunction1 {
   public final int switchIndex;
   public final ViewModelState job;
   public final Supplier onCancel;

   public CancellationCallback(ViewModelState job, Supplier onCancel, int switchIndex) {
      this.switchIndex = switchIndex;
      this.job = job;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object cause) {
      int index = this.switchIndex;
      Unit result = Unit.INSTANCE;
      Supplier onCancel = this.onCancel;
      ViewModelState job = this.job;
      Throwable it = (Throwable) cause;
      switch (index) {
         case 0:
            if (!job.isActive()) {
               onCancel.invoke();
            }

            return result;
         case 1:
            if (!job.isActive()) {
               onCancel.invoke();
            }

            return result;
         default:
            if (!job.isActive()) {
               onCancel.invoke();
            }

            return result;
      }
   }
}
