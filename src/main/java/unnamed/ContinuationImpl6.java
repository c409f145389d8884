/*
 * Resumes SettingsViewModel.loadConfig as its continuation: invokeSuspend stores the incoming
 * result, sets the top bit of bits and calls loadConfig again, passing itself.
 */
package unnamed;

public final class ContinuationImpl6 extends Continuation3 {
   public Object result;
   public String key;
   public int bits;
   public final SettingsViewModel owner;

   public ContinuationImpl6(SettingsViewModel owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.bits |= Integer.MIN_VALUE;
      return this.owner.loadConfig(null, this);
   }
}
