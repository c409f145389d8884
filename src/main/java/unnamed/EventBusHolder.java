package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class EventBusHolder {
    /**
     * Volatile, so an assignment made on another thread is seen by getBus.
     */
    public static volatile ComponentList bus;

    static {
        StateHolder stateHolder = StateHolder.INSTANCE;
        stateHolder.listeners.add(Scheduler.get(), new ListenerAdapter(1, new BusInitializer(2)));
    }

    /**
     * The bus must already be set. When it is null, Intrinsics.throwUninitializedPropertyAccessException is called, and throw null raises a
     * NullPointerException if that returns.
     */
    public static final ComponentList getBus() {
        ComponentList current = bus;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("all");
        throw null;
    }
}
