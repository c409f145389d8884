/*
 * Action2 whose run calls disposeAll on the given registry; variant is switched on, but 0 and
 * every other value take the same disposeAll call.
 */
package unnamed;

public final class ActionDelegate implements Action2 {
    public final int variant;
    public final ObserverRegistry registry;

    public ActionDelegate(ObserverRegistry registry, int variant) {
        this.variant = variant;
        this.registry = registry;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.registry.disposeAll();
                return;
            default:
                this.registry.disposeAll();
                return;
        }
    }
}
