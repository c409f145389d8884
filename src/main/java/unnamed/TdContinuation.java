/*
 * Carries MultiModeHelper.resolveDeepLink across suspension points. invokeSuspend stores the
 * resumed result and calls resolveDeepLink again with this object as its continuation.
 */
package unnamed;

public final class TdContinuation extends Continuation2{
   public DeepLink deepLink;
   public String text;
   public Object result;
   public int label;
   public final MultiModeHelper owner;
   public TdContinuation(MultiModeHelper owner,Continuation2 completion){super(completion);this.owner=owner;}
   @Override
   public Object invokeSuspend(Object result){
      this.result=result;
      // flags the continuation as resumed
      this.label=this.label|Integer.MIN_VALUE;
      return this.owner.resolveDeepLink(null,this);
   }
}
