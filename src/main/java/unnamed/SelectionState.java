/*
 * Immutable snapshot of a selection screen. resolveState maps the current SelectionItem and an
 * optional cached NotedSelection to a single Selection3 result.
 */
package unnamed;

public final class SelectionState {
    public final SelectionItem selection;
    public final PlanConnectionPool source;
    public final String label;
    public final NotedSelection cached;
    public final boolean loading;
    public final boolean failed;
    public final boolean multiSelect;
    public final boolean enabled;

    /**
     * The flags are positional: z sets enabled, z2 sets multiSelect, z3 sets loading and z4 sets
     * failed.
     */
    public SelectionState(SelectionItem selection, boolean z, String str, boolean z2, PlanConnectionPool planConnectionPool, boolean z3, boolean z4, NotedSelection notedSelection) {
        this.selection = selection;
        this.enabled = z;
        this.label = str;
        this.multiSelect = z2;
        this.source = planConnectionPool;
        this.loading = z3;
        this.failed = z4;
        this.cached = notedSelection;
    }

    public final Selection3 resolveState() {
        SelectionItem item = this.selection;
        if (item == null) {
            return EmptySelection.INSTANCE;
        }
        NotedSelection notedSelection = this.cached;
        // The cache is used only when it was noted for an item equal to the current one. It is
        // checked before status, so an UNSELECTED item with a matching cache still returns the
        // cache.
        if (notedSelection != null && notedSelection.selection.equals(item)) {
            return notedSelection;
        }
        // Any status other than UNSELECTED yields ActiveSelection.
        if (item.status == SelectionStatus.UNSELECTED) {
            return UnselectedSelection.INSTANCE;
        }
        return ActiveSelection.INSTANCE;
    }
}
