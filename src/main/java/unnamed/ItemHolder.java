/*
 * Wraps an item array and hands it back as given. A null array stays null, because the shared
 * empty default is read but never returned.
 */
package unnamed;

public final class ItemHolder implements ItemSource {
	public final NamedVersion[] items;

	public ItemHolder(NamedVersion[] items) {
		this.items = items;
	}

	@Override
	public final NamedVersion[] getItems() {
		NamedVersion[] defaults = ItemSourceDefaults.EMPTY;
		return this.items;
	}
}
