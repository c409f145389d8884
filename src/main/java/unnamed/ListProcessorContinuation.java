/*
 * Suspension state for ListProcessor.processPage: the L$ fields and I$0 hold values across
 * suspensions, and label records the resume point. invokeSuspend stores the result, sets the sign
 * bit of label and re-enters processPage with this continuation, passing null for the other
 * arguments.
 */
package unnamed;

import java.util.List;

public final class ListProcessorContinuation extends Continuation3 {
    public String L$0;
    public List L$1;
    public PageRequest L$2;
    public PageResult L$3;
    public ListEntry L$4;
    public TaskHandle L$5;
    public int I$0;
    public Object result;
    public int label;
    public final ListProcessor this$0;

    public ListProcessorContinuation(ListProcessor listProcessor, Continuation3 continuation) {
        super(continuation);
        this.this$0 = listProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processPage(null, null, null, null, this);
    }
}
