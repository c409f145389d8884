package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The holder of the dispatchers (kotlinx.coroutines' Dispatchers), where the app reads
 * Dispatchers.Default under several names
 * (`background` too) and Dispatchers.IO as `io`.
 */
public class IoDispatcher2 {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher2.INSTANCE;
    public static final DefaultDispatcher INSTANCE = DEFAULT;
    public static final DefaultDispatcher dispatcher = DEFAULT;
    public static final DefaultDispatcher instance = DEFAULT;
    public static final DefaultDispatcher defaultInstance = DEFAULT;
    public static final DefaultDispatcher defaultDispatcher = DEFAULT;
    public static final DefaultDispatcher background = DEFAULT;
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
