/*
 * Lazy-list item provider that splits its work: the session supplies count, keys and fallback
 * items, the source supplies found items and key-to-index lookup, and the intervals supply state
 * for rendering. Equality and hashing use only the session, so two providers sharing a session are
 * equal whatever their intervals and source.
 */
package unnamed;

public final class LazyItemProvider3 implements LazyItemProvider2 {
    public final LazyListIntervals intervals;
    public final SessionController session;
    public final DownloadSource source;

    public LazyItemProvider3(LazyListIntervals intervalContent, SessionController sessionController, DownloadSource visibleItems) {
        this.intervals = intervalContent;
        this.session = sessionController;
        this.source = visibleItems;
    }

    @Override
    public final int size() {
        return this.session.getTaskQueue().count;
    }

    @Override
    public final Object getItem(int index) {
        SessionController session = this.session;
        DownloadSource source = this.source;
        Object findItem = source.findItem(index);
        // The source is tried first; only when it returns null is the item resolved through the
        // session.
        return findItem == null ? session.resolveItem(index) : findItem;
    }

    @Override
    public final Object getKey(int index) {
        return this.session.keyAt(index);
    }

    @Override
    public final void renderItem(int index, Object modifier, Composer composer, int i) {
        composer.startRestartGroup(1493551140);
        // Index takes bits 0-2 (4 changed, 2 same), modifier bits 3-5 (32 or 16) and this provider
        // bits 6-8 (256 or 128); mask 147 drives the skip test.
        int it = (composer.changed(index) ? 4 : 2) | i | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        if (!composer.shouldExecute(it & 1, (it & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            // The render flags swap the first two slots: modifier bits shift down by 3 into mask
            // 14 and index bits shift up by 3 into mask 112, so a changed index (4) becomes 32;
            // 3072 is always added.
            ItemRenderer.render(modifier, index, this.intervals.state, ComposeSupport2.rememberLambda(726189336, new SwitchLambda(this, index, 8), composer), composer, ((it >> 3) & 14) | 3072 | ((it << 3) & 112));
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeLambda7(this, index, modifier, i, 9);
        }
    }

    @Override
    public final int indexOf(Object key) {
        return this.source.findIndex(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider3)) {
            return false;
        }
        SessionController sessionController = ((LazyItemProvider3) obj).session;
        return Objects2.nullSafeEquals(this.session, sessionController);
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }
}
