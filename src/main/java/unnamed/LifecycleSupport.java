/*
 * Android lifecycle wiring helpers. attachObserver adds an observer only when the activity is a
 * LifecycleOwner whose lifecycle is a LifecycleRegistry. installLifecycleDispatcher registers
 * activity callbacks on newer API levels and makes sure a DispatcherFragment is attached under a
 * fixed tag.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleSupport {
    public static void attachObserver(Activity activity, Lifecycle.Event lifecycleEvent) {
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // Any other owner or lifecycle type is left untouched, with no error.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).addObserver(lifecycleEvent);
            }
        }
    }

    public static void installLifecycleDispatcher(Activity activity) {
        // The callbacks are registered only from API 29 upward, while the fragment step below runs
        // on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new DispatcherFragment.ActivityCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps the fragment from being added twice. executePendingTransactions
        // then applies the commit at once instead of leaving it queued.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new DispatcherFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
