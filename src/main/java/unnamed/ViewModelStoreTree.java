package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * The view model store owner set on a view or its nearest parent (androidx's ViewTreeViewModelStoreOwner).
 */
public final class ViewModelStoreTree {
    public static ViewModelStoreOwner find(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
