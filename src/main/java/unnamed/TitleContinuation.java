/*
 * Continuation for HeartRateRepository.saveRecord that keeps a title, a callback string and a
 * PickerState across suspensions. On resume it stores the result and calls saveRecord again with
 * two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TitleContinuation extends ContinuationImpl {
    public final HeartRateRepository repository;
    public int label;
    public String title;
    public String callback;
    public Object result;
    public PickerState record;

    public TitleContinuation(HeartRateRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveRecord(null, null, this);
    }
}
