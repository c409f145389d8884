/*
 * Saved frame for a suspended ButtonRow.smoothScrollToIndex call: invokeSuspend stores the resumed
 * value, sets the sign bit of stateMask and re-enters that method with this object so it can
 * continue.
 */
package unnamed;

public final class FlowContinuation9 extends Continuation3 {
   public ScrollTarget layoutNode;
   public MutableFlag modifierState;
   public dp7 context;
   public IntHolder brush;
   public int phase;
   public int index;
   public int length;
   public float x;
   public float y;
   public float scale;
   public Object input;
   public int stateMask;

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.stateMask |= Integer.MIN_VALUE;
      return ButtonRow.smoothScrollToIndex(null, 0, 0, null, this);
   }

   public FlowContinuation9(Continuation2 completion) {
      super(completion);
   }
}
