/*
 * Picks a helper by platform level: on API 35 or later it wraps the given NestedScrollView in a
 * NestedScrollViewHelper, and below that it creates a ModuleInstallCallbacks without using the
 * view.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final ModuleCallbacks helper;

    public NestedScrollHelper(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.helper = new NestedScrollViewHelper(nestedScrollView);
        } else {
            this.helper = new ModuleInstallCallbacks();
        }
    }
}
