/*
 * Coroutine continuation for DataHandler.handle that keeps the resume label and the last result.
 * On resume it stores the value and calls handle again with itself, so the suspended work
 * continues from these fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuation extends ContinuationImpl {
    public final DataHandler source;
    public int label;
    public Object result;

    public DataContinuation(DataHandler dataHandler, ContinuationImpl continuation) {
        super(continuation);
        this.source = dataHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.handle(this);
    }
}
