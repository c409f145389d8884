/*
 * Keeps reserve's locals (requested amount, archive, lock, position) across a suspension.
 * invokeSuspend records the result, sets the top bit of label, and re-enters reserve with zero,
 * null and this object.
 */
package unnamed;

// Suspension state of CacheSlot2.reserve.
public final class LongStepContinuation extends Continuation2 {
   public long requested;
   public ArchiveRef archive;
   public SlotLock lock;
   public int position;
   public Object result;
   public int label;
   public final CacheSlot2 owner;

   public LongStepContinuation(CacheSlot2 owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws SessionChangedException {
      this.result = result;
      // Setting only the sign bit leaves the step number in the lower bits unchanged;
      // SessionChangedException from reserve passes straight through.
      this.label |= Integer.MIN_VALUE;
      return this.owner.reserve(0L, null, this);
   }
}
