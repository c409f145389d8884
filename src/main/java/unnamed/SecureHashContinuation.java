/*
 * Resumption state for SleepRecordRepository.checkEntries: invokeSuspend records the incoming
 * result, sets the sign bit of label while keeping its other bits, and calls checkEntries again
 * with null arguments and this object, returning that call's result.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class SecureHashContinuation extends Continuation3 {
    public AccountScope digest;
    public List entries;
    public Object success;
    public int label;
    public final SleepRecordRepository repository;

    public SecureHashContinuation(SleepRecordRepository sleepRecordRepository, Continuation3 continuation) {
        super(continuation);
        this.repository = sleepRecordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, NoSuchAlgorithmException, SessionSaveException, SleepUploadResolutionException {
        this.success = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkEntries(null, null, this);
    }
}
