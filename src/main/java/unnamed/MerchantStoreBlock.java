/*
 * Composable lambda that renders a full-width block tagged "merchant-store" showing a merchant's
 * products page. On each invocation it asks the composer whether to run; if not, it skips the
 * group, otherwise it builds padding and spacing values, remembers a ProductsPageContent lambda
 * built from the captured fields, and passes it with the destination to Objects2.buildBlock. The
 * remembered content is rebuilt only when a tracked field changed or the remembered slot holds
 * SharedCacheHolder.sharedCache.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class MerchantStoreBlock implements Lambda3 {
    public final Provider2 destination;
    public final OrderSource merchant;
    public final Lambda0 onSelect;
    public final Lambda0 onDismiss;
    public final Lambda0 onRefresh;
    public final ImageSource accent;
    public final Counter2 shape;
    public final DetailScope style;
    public final ImageRepository icon;
    public final Lambda0 onCancel;
    public final Lambda1 onOpen;
    public final Lambda2 content;
    public final KeyHolder2 pendingKeys;
    public final Lambda1 onRetry;
    public final Lambda1 onBack;
    public final Lambda0 onLoad;
    /**
     * Handed to ProductsPageContent only when the content is rebuilt, so a palette change alone
     * leaves the remembered content using the palette it was built with.
     */
    public final StateValue palette;
    public final boolean enabled;
    /**
     * Wrapped in a new StoreBlock on every run, and not compared, so it never triggers a rebuild
     * by itself.
     */
    public final int index;

    public MerchantStoreBlock(int index, Provider2 destination, OrderSource merchant, Lambda0 onSelect,
                              Lambda0 onDismiss, Lambda0 onRefresh, ImageSource accent, Counter2 shape,
                              boolean enabled, DetailScope style, Lambda0 onCancel, ImageRepository icon,
                              Lambda1 onOpen, Lambda2 content, KeyHolder2 pendingKeys, Lambda1 onBack,
                              Lambda1 onRetry, Lambda0 onLoad, StateValue palette) {
        this.index = index;
        this.destination = destination;
        this.merchant = merchant;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.accent = accent;
        this.shape = shape;
        this.enabled = enabled;
        this.style = style;
        this.onCancel = onCancel;
        this.icon = icon;
        this.onOpen = onOpen;
        this.content = content;
        this.pendingKeys = pendingKeys;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onLoad = onLoad;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposeScope parentScope = (ComposeScope) scope;
        Composer comp = (Composer) composer;
        int changedFlags = (Integer) changed;
        parentScope.getClass();
        // The second argument is false only when bits 0 and 4 read exactly 16; for example changed
        // 16 gives false and 17 gives true.
        if (comp.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            StoreBlock storeBlock = new StoreBlock(this.index);
            Modifier modifier2 =
                    TestTagModifier.testTag(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), "merchant-store");
            PaddingValues2 paddingValues2 = Padding2.paddingValues(8.0F, 0.0F, 8.0F, 24.0F, 2);
            uy spec = new uy(8.0F, true, new cu(2));

            // Every captured value except the palette decides whether the remembered content is rebuilt
            boolean invalid = comp.changed(this.merchant);
            // The non-short-circuit |= runs every comparison even after an earlier one has already
            // returned true.
            invalid |= comp.changedInstance(this.onSelect);
            invalid |= comp.changedInstance(this.onDismiss);
            invalid |= comp.changedInstance(this.onRefresh);
            invalid |= comp.changed(this.accent);
            invalid |= comp.changedInstance(this.shape);
            invalid |= comp.changed(this.enabled);
            invalid |= comp.changed(this.style);
            invalid |= comp.changedInstance(this.onCancel);
            invalid |= comp.changed(this.icon);
            invalid |= comp.changedInstance(this.onOpen);
            invalid |= comp.changedInstance(this.content);
            invalid |= comp.changed(this.pendingKeys);
            invalid |= comp.changedInstance(this.onBack);
            invalid |= comp.changedInstance(this.onRetry);
            invalid |= comp.changedInstance(this.onLoad);
            Object o = comp.rememberedValue();
            if (invalid || o == SharedCacheHolder.sharedCache) {
                ProductsPageContent pageContent = new ProductsPageContent(
                        this.merchant, this.style, this.icon, this.onSelect, this.onDismiss, this.onRefresh,
                        this.accent, this.enabled, this.shape, this.onCancel, this.onOpen, this.content,
                        this.pendingKeys, this.onBack, this.onRetry, this.palette, this.onLoad
                );
                // Storing the new content lets later runs with unchanged fields reuse this same
                // instance.
                comp.updateRememberedValue(pageContent);
                o = pageContent;
            }
            Lambda1 function1 = (Lambda1) o;
            // Only the content lambda is remembered; the StoreBlock, modifier, padding and spacing
            // spec are built anew on each run.
            Objects2.buildBlock(
                    storeBlock, modifier2, this.destination, paddingValues2,
                    8.0F, spec,
                    null, false, null, function1, comp, 1772592);

        } else {
            // Nothing is rebuilt or emitted for this group when the composer says it need not run.
            comp.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
