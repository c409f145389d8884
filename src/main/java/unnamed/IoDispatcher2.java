package unnamed;

/**
 * The holder of the dispatchers (kotlinx.coroutines' Dispatchers), where the app reads
 * Dispatchers.Default under several names.
 */
public class IoDispatcher2 {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher2.INSTANCE;
    public static final DefaultDispatcher INSTANCE = DEFAULT;
    public static final DefaultDispatcher dispatcher = DEFAULT;
    public static final DefaultDispatcher instance = DEFAULT;
    public static final DefaultDispatcher defaultInstance = DEFAULT;
    public static final DefaultDispatcher defaultDispatcher = DEFAULT;
}
