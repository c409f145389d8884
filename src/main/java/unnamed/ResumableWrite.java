/*
 * Continuation for the owner's execute call, resuming it with this object.
 */
package unnamed;

public final class ResumableWrite extends Continuation2 {
   public Object value;
   public Object input;
   public final ArkResponsesClient owner;
   public int label;

   public ResumableWrite(ArkResponsesClient owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result lands in input, not value, and label gets its sign bit set before re-entry.
      this.input = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, this);
   }
}
