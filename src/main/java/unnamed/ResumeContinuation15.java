/*
 * Holds the suspended state of ReminderSettingsHelper.collectIndexed in its int and reference
 * fields. invokeSuspend records the result, sets the top bit of label and calls collectIndexed
 * again with 0, null, null and itself.
 */
package unnamed;

import java.util.List;

public final class ResumeContinuation15 extends Continuation3 {
    public int I$0;

    public int I$1;

    public BinaryOperation L$0;

    public SuspendFunction1 L$1;

    public List L$2;

    public List L$3;

    public Object result;

    public int label;

    public ResumeContinuation15(Continuation2 completion) {
        super(completion);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ReminderSettingsHelper.collectIndexed(0, null, null, this);
    }
}
