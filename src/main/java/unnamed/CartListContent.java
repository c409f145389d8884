/*
 * Adds the sections of a cart list to the list builder passed to invoke, which reads the page and
 * the item lists captured by the constructor. Sections are added in a fixed order: header text,
 * footer text, an empty-cart entry, the available-items block, the unavailable-items block, a
 * more-items entry, and finally a titled block of extra items. Each section is added only when its
 * condition holds, so any of them can be absent. The same callbacks, footer and enabled flag are
 * shared by the blocks that take them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CartListContent implements SingleArgFunction {
    public final ListScope page;
    public final ArrayList availableItems;
    public final ArrayList unavailableItems;
    public final List moreItems;
    public final DiaryRepositoryHolder callbacks;
    public final Callback2 actions;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final SingleArgFunction footer;
    public final boolean showMore;

    public CartListContent(Callback2 actions, SingleArgFunction footer, ListScope page, DiaryRepositoryHolder callbacks, ArrayList availableItems, ArrayList unavailableItems, List moreItems, boolean isLoading, boolean isEnabled, boolean showMore) {
        this.page = page;
        this.availableItems = availableItems;
        this.unavailableItems = unavailableItems;
        this.moreItems = moreItems;
        this.callbacks = callbacks;
        this.actions = actions;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.footer = footer;
        this.showMore = showMore;
    }

    @Override
    public Object invoke(Object object) {
        ListItemsBuilder lazyListScope = (ListItemsBuilder) object;
        lazyListScope.getClass();
        // Header and footer text are each tested for null on their own, so a page can show either
        // one, both or neither.
        if (page.headerText != null) {
            ListItemsBuilder.addLabeledItem(lazyListScope, null, new ComposableLambda10(-169640121, true, new CartHeader(page.headerText, page, this.callbacks, 0)), 3);
        }
        if (page.footerText != null) {
            ListItemsBuilder.addLabeledItem(lazyListScope, null, new ComposableLambda10(2138916656, true, new TextContent2(page.footerText, 29)), 3);
        }
        // Both conditions must hold, so the empty-cart entry appears only in CART mode with no
        // page items; a null mode compares unequal and skips it.
        if (Objects2.nullSafeEquals(page.mode, "CART") && page.items.isEmpty()) {
            ListItemsBuilder.addLabeledItem(lazyListScope, null, new ComposableLambda10(-78399636, true, new ScreenContentLambda9(this.actions, 2)), 3);
        }
        // Only the available and unavailable blocks get the string keys "cart-available" and
        // "cart-unavailable"; the other single entries pass null.
        if (!availableItems.isEmpty()) {
            ListItemsBuilder.addLabeledItem(lazyListScope, "cart-available", new ComposableLambda10(-373290475, true, new ShopListContent(this.availableItems, this.isLoading, this.isEnabled, this.callbacks, this.page, this.footer, 0)), 2);
        }
        if (!unavailableItems.isEmpty()) {
            ListItemsBuilder.addLabeledItem(lazyListScope, "cart-unavailable", new ComposableLambda10(-614987788, true, new ItemListContent3(this.unavailableItems, this.isEnabled, this.callbacks, this.footer, 0)), 2);
        }
        // This entry appears when the page has items but there are no extra items, so it never
        // appears together with the extra-items block below.
        if (!page.items.isEmpty() && moreItems.isEmpty()) {
            ListItemsBuilder.addLabeledItem(lazyListScope, null, new ComposableLambda10(-856685101, true, new MoreItemsContent(2, actions, this.isEnabled)), 3);
        }
        if (Objects2.nullSafeEquals(page.mode, "CART") && !moreItems.isEmpty()) {
            ListItemsBuilder.addLabeledItem(lazyListScope, "cart-more-title", ComposeSupport3.primaryStyle, 2);
            // The size of this limited list is the slot count, and the same list feeds the item
            // spec, the list spec and the slot content, so all three describe the same items.
            ArrayList limit = CollectionUtils.limit(moreItems, 2);
            final EventLabeler eventLabeler = new EventLabeler(14);
            lazyListScope.addItemWithSlots(limit.size(),
                    new ItemsSpec(20, eventLabeler, limit),
                    new ListSpec(2, limit),
                    new ComposableLambda10(802480018, true, new WeightedItemsContent(limit, this.callbacks, this.showMore, this.footer, 0)));
        }
        // Results are the calls made on the builder; the return value carries nothing.
        return VoidResult.INSTANCE;
    }
}
