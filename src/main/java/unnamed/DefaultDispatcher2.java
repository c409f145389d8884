package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers.Default under the app's name: it hands its work to it.
 */
public final class DefaultDispatcher2 extends CoroutineDispatcher {
    public static final DefaultDispatcher2 INSTANCE = new DefaultDispatcher2();
    public static final DefaultDispatcher2 dispatcher = INSTANCE;
    public static final DefaultDispatcher2 DISPATCHER = INSTANCE;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
