/*
 * Holder for one ExecutorProvider, kept unchanged in a final field.
 */
package unnamed;

public final class SurfaceRef {
    public final ExecutorProvider surface;

    public SurfaceRef(ExecutorProvider executorProvider) {
        this.surface = executorProvider;
    }
}
