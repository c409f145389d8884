/*
 * Saved frame for a suspended RegistrationService.completeRegistration call: invokeSuspend records
 * the resumed value, sets the sign bit of stateMask and calls completeRegistration again with this
 * object.
 */
package unnamed;

public final class SuspendedCallState2 extends Continuation3 {
   public Account request;
   public DeviceRecord source;
   public nx2 first;
   public nx2 second;
   public Mutex cache;
   public Object result;
   public int offset;
   public int limit;
   public Object argument;
   public int stateMask;
   public final RegistrationService service;

   public SuspendedCallState2(RegistrationService service, Continuation3 completion) {
      super(completion);
      // The service is kept so that resuming calls back into the same instance.
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object argument) {
      this.argument = argument;
      this.stateMask |= Integer.MIN_VALUE;
      return this.service.completeRegistration(null, null, null, null, this);
   }
}
