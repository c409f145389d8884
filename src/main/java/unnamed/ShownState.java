/*
 * Visibility state marking that a PairText view is shown; equals and hashCode call methods on view
 * directly, so view must be non-null.
 */
package unnamed;

public final class ShownState implements VisibilityState {
    public ShownState(final PairText view) {
        this.view = view;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof ShownState && this.view.equals(((ShownState)o).view));
    }

    @Override
    public int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public String toString() {
        return "Shown(view=" + this.view + ")";
    }

    public final PairText view;
}
