/*
 * Sends one value into a store filter update, chosen by kind: kind 0 treats the value as a search
 * query, and any other kind treats it as an index into the store categories.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner3 implements nx2 {
	public final int kind;
	public final StoreViewModel viewModel;

	public ActionRunner3(StoreViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object g(Object value) {
		switch(this.kind) {
		case 0:
			String query = (String)value;
			StoreViewModel.updateFilters(this.viewModel, query, (StoreCategory)null, 2);
			return Unit.INSTANCE;
		default:
			int index = (Integer)value;
			StoreViewModel model = this.viewModel;
			// An index outside the category entries makes get throw, so callers must pass a valid
			// position.
			StoreViewModel.updateFilters(model, (String)null, (StoreCategory)StoreCategory.entries.get(index), 1);
			return Unit.INSTANCE;
		}
	}
}
