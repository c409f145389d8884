/*
 * Continuation frame for the suspending CoordinatorState.process, whose fields keep that
 * function's locals across suspension points, while label records the resume point. On resume,
 * invokeSuspend stores the result, sets the sign bit of label, and re-enters process with this
 * frame as its continuation argument.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public SyncWindow window;
    public long firstLong;
    public long secondLong;
    public long thirdLong;
    public long fourthLong;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public boolean flag;
    public Object result;
    /**
     * The low bits hold the resume point; the sign bit set in invokeSuspend marks a resumed call
     * rather than a fresh one.
     */
    public int label;
    public SyncRequest request;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Serializable firstKey;
    public Serializable secondKey;
    public Object fourthValue;
    public Object fifthValue;
    public Object sixthValue;
    public String firstText;
    public JsonRecord firstJson;
    public String secondText;
    public Object seventhValue;
    public JsonElement2 element;
    public String thirdText;
    public String fourthText;
    public JsonRecord secondJson;
    public String fifthText;
    public String sixthText;
    public JsonRecord thirdJson;
    public JsonRecord fourthJson;
    public SyncEntry entry;
    public JsonRecord fifthJson;
    public final CoordinatorState coordinator;

    public StateMachineContinuation(CoordinatorState coordinatorState, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinatorState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // process gets null and zero for its other arguments and receives this frame, which
        // carries the saved fields and the result.
        return this.coordinator.process(null, 0L, 0L, null, this);
    }
}
