/*
 * Stores the history store and a submission field. On resumption it records the result, sets
 * label's top bit, and re-enters invokeStep with a null first argument and itself.
 */
package unnamed;

public final class InvokeStepContinuation extends Continuation3 {
    public IntroSubmission submission;

    public Object result;

    public int label;

    public final CalendarHistoryStore2 store;

    public InvokeStepContinuation(CalendarHistoryStore2 historyStore, Continuation3 completion) {
        super(completion);

        store = historyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;

        label |= 0x80000000;

        return store.invokeStep(null, this);
    }
}
