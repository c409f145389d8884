/*
 * Deferred cleanup action that packs four objects and a kind code; run() casts the four fields
 * according to kind and either undoes a registration or restores saved window state. Kinds 0 and 2
 * restore saved window flags. Kinds 1, 3, 5 and the default unregister a receiver or content
 * observer and drop a lifecycle observer, and kind 4 sets a flag and detaches a subject. The two
 * typed constructors fix kind 2 and kind 0; with the generic one, the caller must place the
 * objects where run() casts them for the chosen kind.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.view.View;

public final class DeferredAction4 implements Action2 {
    /**
     * Selects the branch in run(); any value outside 0 to 5 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * Kind 2 layout: activity in first, saved flags in second and third, controller in fourth; any
     * of them may be null, since run() guards each use.
     */
    public DeferredAction4(WindowFlagsController controller, Boolean savedPrimary, Boolean savedSecondary, Activity activity) {
        kind = 2;
        this.fourth = controller;
        this.second = savedPrimary;
        this.third = savedSecondary;
        this.first = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 expects a View in first and a non-null controller whenever a saved flag is
            // present; a null saved flag leaves that flag untouched.
            case 0:
                {
                    WindowFlagsController controller = (WindowFlagsController) fourth;
                    ((View) first).setKeepScreenOn(false);
                    Boolean primary = (Boolean) second;
                    if (primary != null) {
                        controller.setPrimaryFlag(primary);
                    }
                    Boolean secondary = (Boolean) third;
                    if (secondary != null) {
                        controller.setSecondaryFlag(secondary);
                    }
                    return;
                }
            // Kinds 1 and 5 differ only in the watcher type cast from second.
            case 1:
                ((LifecycleHandle) first).removeObserver((LifecycleWatcher) second);
                ((Context) third).unregisterReceiver((StateReceiver) fourth);
                return;
            case 2:
                {
                    Activity activity = (Activity) first;
                    WindowFlagsController controller = (WindowFlagsController) fourth;
                    // Every controller use in this branch is guarded, so a null controller skips
                    // the reset and both flag restores.
                    if (controller != null) {
                        ((FlagsDelegate) controller.delegate).reset();
                    }
                    Boolean primary = (Boolean) second;
                    if (primary != null) {
                        boolean booleanValue = primary;
                        if (controller != null) {
                            controller.setPrimaryFlag(booleanValue);
                        }
                    }
                    Boolean secondary = (Boolean) third;
                    if (secondary != null) {
                        boolean booleanValue = secondary;
                        if (controller != null) {
                            controller.setSecondaryFlag(booleanValue);
                        }
                    }
                    // The condition reduces to a non-null activity that is not being recreated for
                    // a configuration change; only then is orientation 1, the platform's portrait
                    // value, requested.
                    if ((activity == null || !activity.isChangingConfigurations()) && activity != null) {
                        activity.setRequestedOrientation(1);
                    }
                    return;
                }
            case 3:
                ((ContentResolver) first).unregisterContentObserver((SettingsObserver) second);
                ((LifecycleHandle) third).removeObserver((ObserverLifecycleWatcher) fourth);
                return;
            // The flag is set first; detaching happens only when both holders currently hold a
            // subject and a registry.
            case 4:
                {
                    ((FlagHolder2) first).flag = true;
                    Subject subject = (Subject) ((MutableHolder) second).value;
                    if (subject != null) {
                        SubjectRegistry registry = (SubjectRegistry) ((MutableHolder) third).value;
                        if (registry != null) {
                            registry.unregister(subject, (DetachCallback) fourth);
                        }
                    }
                    return;
                }
            case 5:
                ((LifecycleHandle) first).removeObserver((ReceiverLifecycleWatcher) second);
                ((Context) third).unregisterReceiver((StateReceiver) fourth);
                return;
            // Expects a Context, an ActionReceiver, a LifecycleSource and a watcher, in that slot
            // order.
            default:
                ((Context) first).unregisterReceiver((ActionReceiver) second);
                ((LifecycleSource) third).getLifecycle().removeObserver((LifecycleWatcher) fourth);
                return;
        }
    }

    /**
     * Generic constructor: if the objects do not match the casts in run() for this kind, run()
     * fails with ClassCastException.
     */
    public DeferredAction4(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 0 layout: view in first, saved flags in second and third, controller in fourth.
     */
    public DeferredAction4(View view, Boolean savedPrimary, WindowFlagsController controller, Boolean savedSecondary) {
        kind = 0;
        this.first = view;
        this.second = savedPrimary;
        this.fourth = controller;
        this.third = savedSecondary;
    }
}
