package unnamed;

/** LifecycleLocals (the lifecycle owner local) under another holder name. */
public final class AppStateKey extends LifecycleLocals {
    private AppStateKey() {
    }
}
