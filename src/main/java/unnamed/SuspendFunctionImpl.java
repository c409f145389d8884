package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendFunctionImpl extends wl1 {
	@Override
	public final Object s(Object obj) {
		cec.f(obj);
		return obj;
	}

	public SuspendFunctionImpl(Continuation continuation, CoroutineContext context) {
		super(continuation, context);
	}
}
