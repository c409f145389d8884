/*
 * Continuation for SleepRecordRepository.fetchEntries. On resume it saves the result, sets the
 * sign bit of label and re-enters fetchEntries with itself, so the function continues from the
 * state recorded in label instead of starting over.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class SleepEntriesFetchContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SleepRecordRepository owner;
    public m53 account;  // 协程挂起时保存的局部变量
    public String value;

    public SleepEntriesFetchContinuation(SleepRecordRepository repository, Continuation2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException, NoSuchAlgorithmException, FetchException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchEntries(null, this);
    }
}
