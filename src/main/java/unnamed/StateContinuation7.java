package unnamed;

public final class StateContinuation7 extends wl1 {
   public Object input;
   public int signBits;
   public final WatchSourceClient owner;

   public StateContinuation7(WatchSourceClient owner, wl1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object input) {
      this.input = input;
      this.signBits |= Integer.MIN_VALUE;
      return this.owner.getLatestPeriod(this);
   }
}
