package unnamed;

public abstract class FlagPair {
   public final boolean firstFlag;
   public final boolean secondFlag;

   // each flag is true when its bit is NOT set in the given mask
   public FlagPair(int flags) {
      boolean two = (flags & 0x1) == 0;
      boolean three = (flags & 0x2) == 0;
      this.firstFlag = two;
      this.secondFlag = three;
   }
}
