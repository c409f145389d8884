package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * The saved state registry owner set on a view or its nearest parent (androidx's
 * ViewTreeSavedStateRegistryOwner).
 */
public final class SavedStateTree {
    public static SavedStateRegistryOwner find(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
