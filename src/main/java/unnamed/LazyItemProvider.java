/*
 * Adapts an item source and a download source into a lazy-list provider for Compose. Size comes
 * from the source's intervals, and keys prefer the download source, falling back to the source's
 * default key. Each item is rendered inside a restart group, wrapped by PinnableItems.pinnableItem
 * with the scroll state's pinned items. Equality and hashing depend only on the item source.
 */
package unnamed;

/** Item provider that resolves item keys and renders each item as a pinnable item. */
public final class LazyItemProvider implements LazyItemProvider2 {
    public final ListScrollState scope;
    public final ItemSource lazyItems;
    public final DownloadSource itemCache;

    public LazyItemProvider(ListScrollState scope, ItemSourceAdapter lazyItems, DownloadSource itemCache) {
        this.scope = scope;
        this.lazyItems = lazyItems;
        this.itemCache = itemCache;
    }

    @Override
    public int size() {
        return lazyItems.intervals().size;
    }

    @Override
    public Object getItem(int index) {
        // A null key from itemCache falls back to the source's default key for that index.
        Object it = itemCache.keyAt(index);
        if (it == null) {
            return lazyItems.defaultKey(index);
        }
        return it;
    }

    @Override
    public void renderItem(int index, final Object item, Composer composer, final int changed) {
        composer.startRestartGroup(-1201380429);
        // Change mask: for index, item and this instance, a changed value sets the higher bit of
        // each pair (4, 32, 256) instead of the lower one (2, 16, 128), and then the caller's
        // changed bits are OR-ed in.
        int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.changed(item) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // Executes the body unless skipping is allowed and the bits under 0x93 equal 146;
        // otherwise it skips to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            PinnableItems.pinnableItem(item,
                    index,
                    scope.pinnedItems,
                    ComposeSupport2.rememberLambda(1142237095, new ComposeLambda7(this, index, 12), composer),
                    composer,
                    dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        final cn7 endRestartGroup = composer.endRestartGroup();
        // When a restart scope exists, registers an ItemRestartLambda that captures this provider,
        // index, item and changed as its callback.
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ItemRestartLambda(this,
                    index,
                    item,
                    changed,
                    15);
        }
    }

    @Override
    public int indexOf(Object itemKey) {
        return itemCache.indexOf(itemKey);
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
                other instanceof LazyItemProvider &&
                        Objects2.nullSafeEquals(lazyItems, ((LazyItemProvider) other).lazyItems);
    }

    @Override
    public int hashCode() {
        return lazyItems.hashCode();
    }
}
