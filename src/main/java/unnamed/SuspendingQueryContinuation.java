/*
 * Resume frame for RegistrationService.verifyRegistration, with fields for the scope, account, two
 * handlers, lock and counters used across suspensions.
 */
package unnamed;

public final class SuspendingQueryContinuation extends Continuation3 {
    public AccountScope scope;
    public Account4 account;
    public nx2 firstHandler;
    public nx2 secondHandler;
    public Mutex lock;
    public Object savedValue;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public final RegistrationService service;

    public SuspendingQueryContinuation(RegistrationService registrationService, Continuation3 continuation) {
        super(continuation);
        this.service = registrationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RegistrationException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters verifyRegistration with null arguments, and any RegistrationException it
        // throws propagates out of invokeSuspend as declared.
        return this.service.verifyRegistration(null, null, null, null, this);
    }
}
