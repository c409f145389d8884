/*
 * Continuation for a suspending SleepRecordRepository.submitRecords call, with fields for a token,
 * name, items, timeout, account, flags, mutex and retry count.
 */
package unnamed;

import java.util.List;

public final class RequestContinuation extends Continuation2 {
    public Object result;
    public final SleepRecordRepository owner;
    public int stateBits;

    public String token;
    public String name;
    public List items;
    public long timeout;
    public Account callback;
    public int flags;
    public Mutex request;
    public int retryCount;

    public RequestContinuation(SleepRecordRepository repository, Continuation2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entering submitRecords with placeholder arguments and this
        // continuation.
        this.stateBits |= Integer.MIN_VALUE;

        return this.owner.submitRecords(null, null, 0L, null, this);
    }
}
