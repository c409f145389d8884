/*
 * A resume frame for buildUploadItems: invokeSuspend stores the result, sets the sign bit of label
 * and calls buildUploadItems again with this frame and null arguments.
 */
package unnamed;

public final class FlowContinuation8 extends Continuation3 {
	public Object result;
	public int label;
	public final CalendarHistoryStore2 owner;
	public FlowContinuation8(CalendarHistoryStore2 calendarHistoryStore2, Continuation3 continuation3)
	{
		super(continuation3);
		this.owner = calendarHistoryStore2;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.buildUploadItems(null, null, null, this);
	}
}
