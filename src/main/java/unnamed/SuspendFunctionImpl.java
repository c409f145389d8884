package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFunctionImpl extends wl1 {
	@Override
	public final Object s(Object obj) {
		cec.f(obj);
		return obj;
	}

	public SuspendFunctionImpl(Continuation continuation, hn1 context) {
		super(continuation, context);
	}
}
