/*
 * Coroutine continuation for MembershipSync.loadMemberStatus. On resume it stores the result, sets
 * the sign bit of label and calls that method again with a null string and itself.
 */
package unnamed;

public final class ResumeContinuation20 extends Continuation3 {
   public String L$0;
   public MembershipSync L$1;
   public int label;
   public final MembershipSync owner;
   public Object result;

   public ResumeContinuation20(MembershipSync owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadMemberStatus((String)null, this);
   }
}
