/*
 * Picks MAIN_DISPATCHER once, when the class is initialized. Unless the system property
 * kotlinx.coroutines.main.delay parses as true, the missing-dispatcher placeholder is used.
 * Otherwise IoDispatcher2.INSTANCE is used, falling back to the placeholder if that is null.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final MainDispatcherBase MAIN_DISPATCHER;

    static {
        int processorCount = CpuInfo.processorCount;
        String systemProp = null;
        try {
            systemProp = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        MainDispatcherBase dispatcher;
        if (systemProp != null ? !Boolean.parseBoolean(systemProp) : true) {
            dispatcher = MissingMainDispatcherHolder.INSTANCE;
        } else {
            DefaultScheduler scheduler = DefaultSchedulerHolder.scheduler;
            HandlerDispatcher main = IoDispatcher2.INSTANCE;
            dispatcher = main;
            HandlerDispatcher immediate = main.immediate;
            if (dispatcher == null) {
                dispatcher = MissingMainDispatcherHolder.INSTANCE;
            }
        }
        MAIN_DISPATCHER = dispatcher;
    }
}
