/*
 * Suspension state for OnboardingViewModel2.submitStep: resuming stores the result, sets the sign
 * bit of label and re-enters submitStep with both flags false and this object as its continuation.
 */
package unnamed;

public final class FlagContinuation extends Continuation2 {
   public boolean flagA;
   public boolean flagB;
   public Object result;
   public int label;
   public final OnboardingViewModel2 owner;

   public FlagContinuation(OnboardingViewModel2 owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.submitStep(false, false, this);
   }
}
