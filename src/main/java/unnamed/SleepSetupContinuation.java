/*
 * Continuation for a suspending registerInstance call on RegistrationService. Its fields keep the
 * call's locals while it is suspended, and label records where to resume.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class SleepSetupContinuation extends Continuation2 {
    public Account scope;
    public String deviceId;
    public String token;
    public Function1 onDone;
    public Mutex repository;
    public String hint;
    public ListPair session;
    public ArrayList items;
    public DeviceEntry state;
    /**
     * Fields from scope to retryCount keep the suspended call's locals until it resumes.
     */
    public Object lastValue;
    public boolean isLoading;
    public int step;
    public int retryCount;
    public Object invokeResult;
    public int label;
    public final RegistrationService owner;

    SleepSetupContinuation(RegistrationService registrationService, Continuation2 continuation) {
        super(continuation);
        this.owner = registrationService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.invokeResult = result;
        // Setting the sign bit of label marks this call as a resume; registerInstance is
        // re-entered with this continuation and reads its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerInstance(null, null, false, null, null, this);
    }
}
