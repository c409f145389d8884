/*
 * Holds the suspended state of RecordClient.fetch between resumptions: the key, codec, wrapper,
 * last result and state label. On resume it stores the result and re-enters fetch with null
 * arguments, so fetch reads everything back from these fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordFetchContinuation extends ContinuationImpl {
    public String key;
    public RecordCodec codec;
    public ObjectWrapper wrapper;
    public Object result;
    public int label;
    public final RecordClient client;

    public RecordFetchContinuation(RecordClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets fetch tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.client.fetch(null, null, this);
    }
}
