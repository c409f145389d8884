/*
 * Continuation frame for RecordEditorViewModel.loadAllRecords. On resume it stores the result in
 * input, sets the top bit of state, and calls loadAllRecords again with itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends Continuation3 {
    public Object input;
    public int state;
    public final RecordEditorViewModel owner;
    public RecordEditorViewModel flow;

    public SuspendStateMachine2(RecordEditorViewModel recordEditorViewModel, Continuation3 completion) {
        super(completion);
        this.owner = recordEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadAllRecords(this);
    }
}
