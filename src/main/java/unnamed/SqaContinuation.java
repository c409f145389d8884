/*
 * Carries RegistrationService.confirmRevocation across suspension points. The fields keep that
 * method's intermediate values. invokeSuspend stores the resumed result and calls
 * confirmRevocation again with this object as its continuation.
 */
package unnamed;

public final class SqaContinuation extends Continuation2{
   public AccountScope scope;
   public ListPair listPair;
   public Revocation revocation;
   public Account4 account;
   public SuspendFunction1 callback;
   public Object result;
   public int label;
   public final RegistrationService owner;
   public SqaContinuation(RegistrationService owner,Continuation2 completion){super(completion);this.owner=owner;}
   @Override
   public Object invokeSuspend(Object result){
      this.result=result;
      // flags the continuation as resumed
      this.label=this.label|Integer.MIN_VALUE;
      return this.owner.confirmRevocation(null,null,null,null,null,this);
   }
}
