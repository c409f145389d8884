/*
 * Abstract SyncCallback2 base whose onStart and onFinish overrides both do nothing.
 */
package unnamed;

public abstract class EmptyStateListener implements SyncCallback2 {

    @Override
    public void onStart() {
        // no-op default
    }

    @Override
    public void onFinish() {
        // no-op default
    }
}
