package unnamed;

public final class ResultContinuation18 extends wl1 {
   public Object input;
   public int signBits;
   public final ScreenController owner;

   public ResultContinuation18(ScreenController owner, wl1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object input) {
      this.input = input;
      this.signBits |= Integer.MIN_VALUE;
      return this.owner.process(false, this);
   }
}
