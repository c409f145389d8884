package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * The child lookup of the hand-built view bindings (what a generated binding's bind() does for each
 * id): searches the root's children, not the root itself, and gives null when the id is absent.
 */
public class ViewFinder {

    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
