/*
 * Per-activity callbacks, registered by ProcessLifecycleCallbacks, that report post-resume to
 * AppForegroundOwner and count started activities upward. When the first activity starts while
 * pendingStop is set, ON_START is dispatched and the flag is cleared.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;

public final class ResumeStartTracker extends ActivityCallbacks {
    final AppForegroundOwner owner;

    public ResumeStartTracker(AppForegroundOwner zc) {
        this.owner = zc;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.owner.onActivityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        AppForegroundOwner zc = this.owner;
        int i = zc.startedCount + 1;
        zc.startedCount = i;
        // Only the 0→1 transition after an earlier ON_STOP emits ON_START, which pairs each stop
        // with exactly one start.
        if (i == 1 && zc.pendingStop) {
            zc.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            zc.pendingStop = false;
        }
    }
}
