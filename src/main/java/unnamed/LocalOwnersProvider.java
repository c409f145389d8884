package unnamed;

/** LifecycleLocals (the lifecycle owner local) under another holder name. */
public final class LocalOwnersProvider extends LifecycleLocals {
    private LocalOwnersProvider() {
    }
}
