/*
 * Continuation whose resume step hands the incoming result to cec.f and then returns that same
 * object unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionImpl extends ContinuationImpl {
	@Override
	public final Object invokeSuspend(Object obj) {
		cec.f(obj);
		return obj;
	}

	public SuspendFunctionImpl(Continuation continuation, CoroutineContext context) {
		super(continuation, context);
	}
}
