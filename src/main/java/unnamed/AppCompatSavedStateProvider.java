package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Prepares the activity's {@link CompatDelegate} around reading its AppCompat saved state.
 */
public final class AppCompatSavedStateProvider implements ActivityContextListener {

    public final AppCompatActivity activity;

    /**
     * @param activity The {@link AppCompatActivity}.
     */
    public AppCompatSavedStateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void saveState(ActivityContext context) {
        // The prepare, registry and create calls below must stay in this order.
        AppCompatActivity activity = this.activity;
        CompatDelegate delegate = activity.getDelegate();
        // prepare must run before the saved-state registry is touched.
        delegate.prepare();
        activity.getSavedStateRegistry().a("androidx:appcompat");
        // create runs only after the registry call with the "androidx:appcompat" key.
        delegate.create();
    }
}
