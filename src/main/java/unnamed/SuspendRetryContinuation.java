package unnamed;

public final class SuspendRetryContinuation extends wl1 {
   public Object input;
   public int resultState;
   public final TaggedWrapper owner;

   public SuspendRetryContinuation(TaggedWrapper owner, wl1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object result) {
      this.input = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.fetchRecords(null, null, this);
   }
}
