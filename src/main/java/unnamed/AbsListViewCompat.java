/*
 * Static helpers that read and set whether an AbsListView's selected child view is enabled,
 * passing straight through to the view's own methods.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class AbsListViewCompat {
    public static boolean isChildSelectionEnabled(AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }

    public static void setChildSelectionEnabled(AbsListView view, boolean enabled) {
        view.setSelectedChildViewEnabled(enabled);
    }
}
