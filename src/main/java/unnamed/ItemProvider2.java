/*
 * Adapts a lazy list for Compose. Size and keys come from the NavGraphHolder, and items come from
 * the DownloadSource with the holder as fallback. renderItem draws each item through the Provider2
 * renderer inside a restartable group. Equality and hashing depend on the source alone.
 */
package unnamed;

public final class ItemProvider2 implements LazyItemProvider2 {
    public final Provider2 content;
    public final NavGraphHolder source;
    public final DownloadSource cache;

    public ItemProvider2(Provider2 itemContentProvider2, NavGraphHolder navGraphHolder, DownloadSource downloadQueue) {
        this.content = itemContentProvider2;
        this.source = navGraphHolder;
        this.cache = downloadQueue;
    }

    @Override // unnamed.LazyItemProvider2
    public final int size() {
        return this.source.getRegistry().size;
    }

    @Override // unnamed.LazyItemProvider2
    public final Object getItem(int index) {
        Object itemInfoOrNull = this.cache.get(index);
        // A null from the cache is treated as a miss, so a cached null falls through to
        // source.fetch.
        return itemInfoOrNull == null ? this.source.fetch(index) : itemInfoOrNull;
    }

    @Override // unnamed.LazyItemProvider2
    public final Object getKey(int index) {
        return this.source.keyOf(index);
    }

    @Override // unnamed.LazyItemProvider2
    public final void renderItem(int index, Object key, Composer composer, int changed) {
        composer.startGroup(89098518);
        // Each argument contributes a changed bit (4, 32, 256) or an unchanged bit (2, 16, 128),
        // ORed with the caller's flags.
        int i = (composer.changed(index) ? 4 : 2) | changed | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // The body runs unless bits 2, 16 and 128 are set with bit 1 clear. For example, nothing
        // changed gives 146 and allows skipping, while a changed index gives 144 and runs.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            ComposeHost.render(key, index, this.content.renderer, ComposeSupport2.rememberLambda(608834466, new SwitchLambda(this, index, 10), composer), composer, (i >> 3) & 14 | 3072 | ((i << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.currentScope();
        if (scope != null) {
            // Lets the scope re-run rendering later for the same index, key and flags.
            scope.callback = new ComposeLambda7(this, index, key, changed, 12);
        }
    }

    @Override
    public final int indexOf(Object key) {
        // Unlike getKey, key lookup goes through the cache rather than the source.
        return this.cache.indexOf(key);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Content and cache are ignored, which matches hashCode using only the source.
        if ((other instanceof ItemProvider2) && Objects2.nullSafeEquals(this.source, ((ItemProvider2) other).source)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }
}
