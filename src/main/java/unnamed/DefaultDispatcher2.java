package unnamed;

/**
 * DefaultDispatcher under the names its callers read it by.
 */
public final class DefaultDispatcher2 extends DefaultDispatcher {
    public static final DefaultDispatcher2 INSTANCE = new DefaultDispatcher2();
    public static final DefaultDispatcher2 dispatcher = INSTANCE;
    public static final DefaultDispatcher2 DISPATCHER = INSTANCE;
    public static final DefaultDispatcher2 defaultContext = INSTANCE;
}
