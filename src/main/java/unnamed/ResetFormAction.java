/*
 * Supplier that resets the search held by a SearchViewModel2, with the id picking which reset
 * runs. invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ResetFormAction implements Supplier {
    public final int $id;
    public final SearchViewModel2 owner;

    public ResetFormAction(SearchViewModel2 owner, int id) {
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int id = this.$id;
        Unit unit = Unit.INSTANCE;
        SearchViewModel2 viewModel = this.owner;
        switch (id) {
            // Id 0 writes an empty string to queryFlow and reloads through load(1, "", "", false);
            // any other id goes through updateQueryFlow("").
            case 0:
                viewModel.queryFlow.setValue("");
                viewModel.load(1, "", "", false);
                break;
            default:
                viewModel.updateQueryFlow("");
                break;
        }
        return unit;
    }
}
