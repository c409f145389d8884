/*
 * Activity callbacks that keep AppForegroundOwner's resumed and started counts up to date. Before
 * each activity is created, a ResumeStartTracker is attached to it to count resumes and starts.
 * Pauses and stops are counted down here. When the last activity pauses, the owner's delayedPause
 * runnable is posted after 700 ms. When the last activity stops after a first resume, ON_STOP is
 * dispatched and pendingStop is set, so the tracker emits ON_START on the next start.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends ActivityCallbacks {
    final AppForegroundOwner owner;

    public ProcessLifecycleCallbacks(AppForegroundOwner zc) {
        this.owner = zc;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Only below SDK 29: the report fragment's processListener is pointed at the owner's
        // delayedStop runnable.
        if (Build.VERSION.SDK_INT < 29) {
            int i = ReportFragment.MARKER;
            Fragment fragment = activity.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            // Throws NullPointerException if the activity has no report fragment with that tag.
            fragment.getClass();
            ((ReportFragment) fragment).processListener = this.owner.delayedStop;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        AppForegroundOwner zc = this.owner;
        int i = zc.resumedCount - 1;
        zc.resumedCount = i;
        // Only the transition from one resumed activity to none schedules the pause. For example,
        // 2→1 does nothing and 1→0 posts it.
        if (i == 0) {
            Handler handler = zc.handler;
            handler.getClass();
            // The 700 ms delay lets the owner run delayedPause only after a short gap instead of
            // at the moment of the pause.
            handler.postDelayed(zc.delayedPause, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        ActivityHooks.register(activity, new ResumeStartTracker(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        AppForegroundOwner zc = this.owner;
        int i = zc.startedCount - 1;
        zc.startedCount = i;
        // ON_STOP requires both a count of zero and an earlier first resume, so stops before any
        // resume emit nothing.
        if (i == 0 && zc.firstResume) {
            zc.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            zc.pendingStop = true;
        }
    }
}
