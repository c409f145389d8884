/*
 * A base for lifecycle listeners in which every callback only null-checks its arguments, so a
 * subclass overrides just the callbacks it needs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass throws NullPointerException for a null activity; otherwise the call has no
        // effect.
        activity.getClass();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // This callback also requires a non-null bundle.
        bundle.getClass();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
