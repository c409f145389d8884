/*
 * Function reference whose invoke acts on the bound receiver according to type. Type 0 adds the
 * argument to a PendingQueue, and any other type selects an index on a SelectionState2; both
 * return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAction2 extends FunctionReferenceBase implements SuspendFunction1 {
   public final int type;

   public DispatchAction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int type) {
      super(arity, flags, owner, receiver, name, signature);
      this.type = type;
   }

   @Override
   public final Object invoke(Object arg) {
      int type = this.type;
      Unit result = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (type) {
         case 0: {
            ScrollCaptureCandidate candidate = (ScrollCaptureCandidate)arg;
            ((PendingQueue)receiver).add(candidate);
            return result;
         }
         default: {
            // The argument must be an IndexEvent, and only its index is forwarded.
            int index = ((IndexEvent)arg).index;
            ((SelectionState2)receiver).selectIndex(index);
            return result;
         }
      }
   }
}
