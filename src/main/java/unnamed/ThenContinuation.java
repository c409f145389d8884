/*
 * A resume frame for Flow2.collect: invokeSuspend saves the result, sets the sign bit of label and
 * calls collect again with null and this frame.
 */
package unnamed;

public final class ThenContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final Flow2 owner;
	public ThenContinuation(Flow2 flow2, Continuation2 continuation2)
	{
		super(continuation2);
		this.owner = flow2;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.collect(null, this);
	}
}
