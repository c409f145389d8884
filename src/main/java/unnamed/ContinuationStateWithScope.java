/*
 * Stores the locals and resume label of a suspended RegistrationService.handleRevocationError call
 * so that the call can continue after a suspension point.
 */
package unnamed;

public final class ContinuationStateWithScope extends Continuation2 {
   public Object result;
   public Revocation stateC;
   public int label;
   public ApiException stateD;
   public Account stateA;
   public SuspendFunction1 stateE;
   public ListPair stateB;
   public final RegistrationService owner;

   public ContinuationStateWithScope(RegistrationService service, Continuation2 continuation) {
      super(continuation);
      this.owner = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resumption, so handleRevocationError reads its saved state from this
      // frame instead of the five null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleRevocationError(null, null, null, null, null, this);
   }
}
