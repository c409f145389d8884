package unnamed;

public final class ContinuationWrapper4 extends wl1 {
   public long cachedOffset;
   public Object input;
   public int bitField0;
   public final ContinuationOwner owner;

   public ContinuationWrapper4(ContinuationOwner owner, wl1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object result) {
      this.input = result;
      this.bitField0 |= Integer.MIN_VALUE;
      return this.owner.emitDelayed(0L, this);
   }
}
