/*
 * Thunk that fetches one dependency from CameraControllerProvider on each call, chosen by kind: 0
 * gives the paged source, 1 the dispatcher, and any other value the capture session.
 */
package unnamed;

public final class ServiceProvider implements Thunk {
    public final int kind;
    public final CameraControllerProvider registry;

    public ServiceProvider(CameraControllerProvider registry, int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CameraControllerProvider registry = this.registry;
        switch (kind) {
            case 0:
                // The provider is asked through get() on each call, so the result reflects
                // whatever it returns at that moment.
                return (PagedSourceProvider) registry.pagedSource.get();
            case 1:
                return (CameraDispatcher) registry.dispatcher.get();
            default:
                return (CaptureSession) registry.session.get();
        }
    }
}
