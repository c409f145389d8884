/*
 * A modifier node that passes every pointer event it receives directly to the suspend function
 * given at construction.
 */
package unnamed;

public final class ForwardingEventSource extends ModifierNode implements EventListener2 {
	public final SuspendFunction1 delegate;
	public ForwardingEventSource(SuspendFunction1 suspendFunction1)
	{
		this.delegate = suspendFunction1;
	}

	@Override
	public final void onEvent(Builder pointerEvent)
	{
		this.delegate.invoke(pointerEvent);
	}
}
