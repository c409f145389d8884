/*
 * Saved coroutine state for MemoryExperienceClient.load. Its fields keep the key, payload, request
 * and timestamp across suspensions. Each resume stores the result, flags the label and calls load
 * again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MethodContinuation extends ContinuationImpl {
    public Object result;
    public final MemoryExperienceClient owner;
    public int label;
    public String key;
    public JsonPayload payload;
    public ExperienceRequest request;
    public long timestamp;

    public MethodContinuation(MemoryExperienceClient memoryExperienceClient, ContinuationImpl completion) {
        super(completion);
        this.owner = memoryExperienceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
