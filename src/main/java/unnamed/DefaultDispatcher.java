/*
 * Both overrides look up Dispatchers.Default at each call instead of holding it. toString gives
 * that dispatcher's name, so this one reads as Dispatchers.Default in logs.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers.Default under the app's name: it hands its work to it.
 */
public class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The context and block pass through unchanged, so the default pool picks the thread.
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
