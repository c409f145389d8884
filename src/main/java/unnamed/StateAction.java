/*
 * Setter that writes a value into the view model's CommunityDirectoryState through a
 * compare-and-set retry loop, so a concurrent writer's change is never overwritten by a stale
 * copy. Each strategy casts value to its own type, rejects null, builds a copy of the current
 * state with one part replaced, and retries until the cell accepts the swap. It always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

// Atomically updates one part of the directory state; `strategy` selects which.
public final class StateAction implements SuspendFunction1 {
    public final int strategy;
    public final DataSource2 viewModel;

    public StateAction(DataSource2 viewModel, int strategy) {
        this.strategy = strategy;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = UnitResult.INSTANCE;
        DataSource2 viewModel = this.viewModel;
        switch (strategy) {
            case 0: {
                FilterOption filter = (FilterOption) value;
                // getClass() throws NullPointerException on a null argument before the state is
                // read.
                filter.getClass();
                StateCell flow = viewModel.state;
                // desired must be rebuilt on every pass because it is derived from current. If
                // another writer changes the cell between the read and compareAndSet, the swap
                // fails and the loop repeats with the newer state.
                for (; ; ) {
                    Object current = flow.getValue();
                    CommunityDirectoryState state = (CommunityDirectoryState) current;
                    // The mask 991 is binary 1111011111, where only bit 5 is clear, matching the
                    // sixth copy argument, the only non-null one.
                    CommunityDirectoryState desired = CommunityDirectoryState.copy(state,
                            null, null, null, null, null,
                            new CommunityLoad(filter, null, false, false, 30),
                            991);
                    if (flow.compareAndSet(current, desired)) break;
                }
                return unit;
            }
            case 1: {
                String author = (String) value;
                author.getClass();
                StateCell flow = viewModel.state;
                for (; ; ) {
                    Object current = flow.getValue();
                    CommunityDirectoryState state = (CommunityDirectoryState) current;
                    CommunityDirectoryState desired = CommunityDirectoryState.copy(state,
                            null, null, null, null, null,
                            new CommunityLoad(null, author, false, false, 27),
                            991);
                    if (flow.compareAndSet(current, desired)) break;
                }
                return unit;
            }
            case 2: {
                String query = (String) value;
                query.getClass();
                StateCell flow = viewModel.state;
                for (; ; ) {
                    Object current = flow.getValue();
                    CommunityDirectoryState state = (CommunityDirectoryState) current;
                    // This strategy starts from the existing posts value and copies it with the
                    // new query, so the other posts fields carry over. The mask 1019 is binary
                    // 1111111011, where only bit 2 is clear, matching the non-null third argument.
                    CommunityDirectoryState desired = CommunityDirectoryState.copy(state,
                            null, null,
                            CommunityLoad.copy(state.posts, null, false, query, 25),
                            null, null, null,
                            1019);
                    if (flow.compareAndSet(current, desired)) break;
                }
                return unit;
            }
            case 3: {
                SortOption sort = (SortOption) value;
                sort.getClass();
                StateCell flow = viewModel.state;
                for (; ; ) {
                    Object current = flow.getValue();
                    CommunityDirectoryState state = (CommunityDirectoryState) current;
                    // The mask 1007 is binary 1111101111, where only bit 4 is clear, so strategies
                    // 3 and 4 place their CommunityLoad in the fifth argument, while strategies 0
                    // and 1 use the sixth.
                    CommunityDirectoryState desired = CommunityDirectoryState.copy(state,
                            null, null, null, null,
                            new CommunityLoad(sort, null, false, false, 30),
                            null,
                            1007);
                    if (flow.compareAndSet(current, desired)) break;
                }
                return unit;
            }
            default: {
                String name = (String) value;
                name.getClass();
                StateCell flow = viewModel.state;
                for (; ; ) {
                    Object current = flow.getValue();
                    CommunityDirectoryState state = (CommunityDirectoryState) current;
                    CommunityDirectoryState desired = CommunityDirectoryState.copy(state,
                            null, null, null, null,
                            new CommunityLoad(null, name, false, false, 27),
                            null,
                            1007);
                    if (flow.compareAndSet(current, desired)) break;
                }
                return unit;
            }
        }
    }
}
