/*
 * Wraps a Composer as a composition context. Most calls are forwarded to composer.parentContext,
 * while the key, two flags and a locals holder are answered locally. onEnter and onExit keep a set
 * of composers; onExit also removes a composer's composition data from every observer set
 * registered through setFlags, and removeComposerFromSets does the same for all tracked composers
 * before emptying the set. onPause and onReset raise and lower composer.pendingCount, so they must
 * be called in matching pairs.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class WrappedCompositionContext extends PresenterBase {
    /**
     * Stays null until the first setFlags call; each element is a set from which exiting
     * composers' composition data is removed.
     */
    public HashSet observerSets;
    public final Composer composer;
    public final long compositionKey;
    public final boolean reusable;
    public final boolean skippable;
    /**
     * Holds every composer passed to onEnter and not yet removed by onExit or
     * removeComposerFromSets.
     */
    public final MutableNodeList composerSet;
    /**
     * Starts at the empty locals map under the default policy; getLayoutHint returns its current
     * value.
     */
    public final MutableStateHolder stateHolder;

    public WrappedCompositionContext(Composer composer, long compositionKey, boolean reusable, boolean skippable, CompositionOwner owner) {
        this.composer = composer;
        this.compositionKey = compositionKey;
        this.reusable = reusable;
        this.skippable = skippable;
        MutableNodeList emptySet = EmptySets.EMPTY;
        composerSet = new MutableNodeList();
        ComposeScopeState emptyLocals = ComposeScopeState.EMPTY;
        StatePolicy policy = StatePolicy.defaultPolicy;
        stateHolder = new MutableStateHolder(emptyLocals, policy);
    }

    @Override
    public final void attach(CompositionHandle handle, ComposableContent content) {
        composer.parentContext.attach(handle, content);
    }

    @Override
    public final MutableNodeList bind(CompositionHandle handle, PauseCheck pauseCheck, ComposableContent content) {
        return composer.parentContext.bind(handle, pauseCheck, content);
    }

    @Override
    public final void onReset() {
        composer.pendingCount--;
    }

    @Override
    public final boolean isLoading() {
        return composer.parentContext.isLoading();
    }

    @Override
    public final boolean isVisible() {
        return reusable;
    }

    @Override
    public final boolean isEnabled() {
        return skippable;
    }

    @Override
    public final long getDuration() {
        return compositionKey;
    }

    @Override
    public final RequestHandleOwner getState() {
        return composer.ownerRef;
    }

    @Override
    public final ComposeScopeState getLayoutHint() {
        return (ComposeScopeState) stateHolder.getValue();
    }

    @Override
    public final EffectContext getConfig() {
        return composer.parentContext.getConfig();
    }

    @Override
    public final boolean isReady() {
        return composer.parentContext.isReady();
    }

    @Override
    public final void detach(CompositionHandle handle) {
        Composer composer = this.composer;
        PresenterBase presenterBase = composer.parentContext;
        // The owner reference is detached from the parent before the given handle.
        presenterBase.detach(composer.ownerRef);
        presenterBase.detach(handle);
    }

    @Override
    public final SessionState createSession(SessionSpec sessionSpec) {
        return composer.parentContext.createSession(sessionSpec);
    }

    @Override
    public final MutableNodeList update(CompositionHandle handle, PauseCheck pauseCheck, MutableNodeList arguments) {
        return composer.parentContext.update(handle, pauseCheck, arguments);
    }

    @Override
    public final void setFlags(Set token) {
        HashSet setLocked = this.observerSets;
        if (setLocked == null) {
            setLocked = new HashSet<>();
            this.observerSets = setLocked;
        }
        setLocked.add(token);
    }

    @Override
    public final void onEnter(Composer obj) {
        composerSet.add(obj);
    }

    @Override
    public final void setListener(cn7 scope) {
        composer.parentContext.setListener(scope);
    }

    @Override
    public final void refresh(CompositionHandle handle) {
        composer.parentContext.refresh(handle);
    }

    @Override
    public final CancelHandle createHandle(HandleSpec spec) {
        return composer.parentContext.createHandle(spec);
    }

    @Override
    public final void onPause() {
        composer.pendingCount++;
    }

    @Override
    public final void onExit(Composer obj) {
        HashSet observedScopes = this.observerSets;
        if (observedScopes != null) {
            // Each registered observer set drops this composer's data. With observer sets present,
            // a null obj throws at getClass before the null check below is reached.
            for (Set observerSet : (HashSet<Set>) observedScopes) {
                obj.getClass();
                observerSet.remove(obj.compositionData());
            }
        }
        if (obj != null) {
            composerSet.remove(obj);
        }
    }

    @Override
    public final void track(CompositionHandle handle) {
        composer.parentContext.track(handle);
    }

    /**
     * Removes every tracked composer's composition data from all observer sets, then empties
     * composerSet. The clear runs even when no observer sets exist, and nothing happens when the
     * set has no elements.
     */
    public final void removeComposerFromSets() {
        MutableNodeList set = this.composerSet;
        if (set.hasElements()) {
            HashSet setLocked = this.observerSets;
            if (setLocked != null) {
                Object[] values = set.values;
                long[] keys = set.keys;
                // lastGroup is the index of the last control word scanned; with three words it is
                // 1, so words 0 and 1 are visited.
                int lastGroup = keys.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = keys[group];
                        // Each byte of a control word describes one slot; words without an occupied slot are skipped.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // The final group scans 7 slots and earlier ones 8: for group equal to
                            // lastGroup, ~0 >>> 31 is 1, while for smaller groups the difference
                            // is negative and the shift gives 0.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte below 128 marks an occupied slot, whose value sits at
                                // index group * 8 + slot.
                                if ((0xffL & word) < 128L) {
                                    Composer slotComposer = (Composer) values[(group << 3) + slot];
                                    for (Set observerSet : (HashSet<Set>) setLocked) {
                                        observerSet.remove(slotComposer.compositionData());
                                    }
                                }
                                // Shifting by 8 brings the next slot's byte into the low position.
                                word >>= 8;
                            }
                            // Only the final group scans fewer than 8 slots, so this ends the loop
                            // after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
            set.clear();
        }
    }
}
