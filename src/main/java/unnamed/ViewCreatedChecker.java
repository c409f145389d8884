/*
 * Observer that throws IllegalStateException when it receives a non-null view lifecycle owner
 * while the fragment's X flag is set. Null owners, and owners that arrive while X is clear, are
 * ignored.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ViewCreatedChecker implements v96 {
    public final h22 fragment;

    public ViewCreatedChecker(h22 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object owner) {
        LifecycleOwner viewLifecycleOwner = (LifecycleOwner)owner;
        if (viewLifecycleOwner != null) {
            h22 fragment = this.fragment;
            if (fragment.X) {
                throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }
}
