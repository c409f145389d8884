/*
 * Holds the saved state of SleepRecordRepository.uploadEntries (collector, pending items, last
 * result, label) and re-enters that method on resumption.
 */
package unnamed;

import java.util.List;

public final class EntriesContinuation extends Continuation3 {
    public AccountScope collector;
    public List pendingItems;
    public final SleepRecordRepository suspendFunction;
    public Object result;
    public int resumeLabel;


    public EntriesContinuation(SleepRecordRepository sleepRecordRepository, Continuation3 continuation) {
        super(continuation);
        this.suspendFunction = sleepRecordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeLabel, keeping its lower bits, before calling uploadEntries
        // again with null arguments and this object.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.suspendFunction.uploadEntries(null, null, this);
    }
}
