/*
 * Continuation object whose fields give ApiService4.execute places to keep values; resuming
 * re-enters execute with this object.
 */
package unnamed;

public final class ResumableCall9 extends Continuation2 {
   public String session;
   public AccountHandle account;
   public m53 options;
   public nx2 key;
   public int stream;
   public Object value;
   public final ApiService4 owner;
   public int label;

   public ResumableCall9(ApiService4 owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Records the resume value, sets the sign bit of label while keeping its lower bits, and
      // calls execute again with null arguments and this object.
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, this);
   }
}
