/*
 * Registry that forwards registration, lookup and availability to a KeyedRouteRegistry built over
 * the given map, and forwards state handling to a delegate StateHolder. Before returning entries,
 * getEntries asks the delegate to remove the state of every element held in the cache.
 * provideState wraps the delegate's composable and remembers a task keyed on this store and the
 * listener.
 */
package unnamed;

import java.util.Map;

public final class ObservableMapStore implements Registry, StateHolder {
    public final KeyedRouteRegistry mapStore;
    public final StateHolder delegate;
    public final MutableNodeList cache;

    public ObservableMapStore(Registry registry, Map map, StateHolder delegate) {
        // The incoming registry is wrapped in a CaseDispatcher with case 12 and given to
        // KeyedRouteRegistry together with the map.
        CaseDispatcher dispatcherCase = new CaseDispatcher(12, registry);

        TaskFactory taskFactory = ExecutorHolder.EXECUTOR;
        KeyedRouteRegistry mapStore = new KeyedRouteRegistry(map, dispatcherCase);
        this.mapStore = mapStore;
        this.delegate = delegate;

        MutableNodeList nodeList = NodeLists.EMPTY;
        // The cache starts empty, and this class only reads it.
        this.cache = new MutableNodeList();
    }

    @Override
    public RegistryEntry register(String name, Thunk supplier) {
        return this.mapStore.register(name, supplier);
    }

    @Override
    public boolean isAvailable(Object key) {
        return this.mapStore.isAvailable(key);
    }

    @Override
    public Map getEntries() {
        MutableNodeList cache = this.cache;
        Object[] valuesArray = cache.elements;
        long[] contents = cache.metadata;
        // Control bytes are packed eight per long in metadata, and the scan covers every long
        // except the final one; an empty array gives last below zero and skips the scan.
        int last = contents.length - 2;
        // Remove the state of every key held in the cache before saving the entries
        if (last >= 0) {
            int index = 0;
            while (true) {
                long control = contents[index];
                // A group is skipped only when every byte has its top bit set and the next bit
                // clear; for example, a group where all eight bytes are 0x80 matches the constant
                // exactly and is passed over.
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for groups before last and 7 for last itself. With last = 2,
                    // groups 0 and 1 check 8 slots, group 2 checks 7, and the loop then stops
                    // because slotCount is not 8.
                    int slotCount = 8 - (~(index - last) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks a filled slot whose element sits at group
                        // index times 8 plus the slot.
                        if ((0xffL & control) < 128L) {
                            Object value = valuesArray[(index << 3) + slot];
                            this.delegate.removeState(value);
                        }
                        // Shifting by one byte brings the next slot's control byte into the low
                        // byte.
                        control >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return this.mapStore.getEntries();
    }

    @Override
    public Object lookup(String key) {
        return this.mapStore.lookup(key);
    }

    @Override
    public void provideState(Object providedListener, ContentBlock content, Composer composer, int flags) {
        Composer $composer = composer;
        // Restart group: dirty bits record whether the listener (0x6), content (0x30) or this
        // (0x180) changed, unless the caller already supplied those bits in flags.
        $composer.startRestartGroup(-858296452);
        int dirty;
        if ((flags & 0x6) == 0) {
            dirty = ($composer.changed(providedListener) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= $composer.changed(content) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= $composer.changed(this) ? 256 : 128;
        }
        // The body runs unless every parameter is marked unchanged and skipping is allowed; 146 is
        // the pattern with the unchanged bit set for all three.
        if ($composer.shouldRun(dirty & 0x1, (dirty & 0x93) != 146)) {
            int dirtyFlags = dirty & 0x7e;
            this.delegate.provideState(providedListener, content, $composer, dirtyFlags);
            boolean changed = $composer.changed(this) | $composer.changed(providedListener);
            Object o = $composer.rememberedValue();
            // The remembered DispatchTask5 is rebuilt only when this or the listener changed, or
            // when the slot still holds SharedCacheHolder.sharedCache on first composition.
            if (changed || o == SharedCacheHolder.sharedCache) {
                o = new DispatchTask5(10, this, providedListener);
                $composer.updateRememberedValue(o);
            }
            ComposeStateHelpers.rememberCaptured1(providedListener, (SuspendFunction1)o, $composer);
        } else {
            $composer.skipGroup();
        }
        cn7 composeCall = $composer.endRestartGroup();
        // When the group can restart, SwitchingLambda2 is registered as the restart callback with
        // the original flags, this, the listener and the content.
        if (composeCall != null) {
            SwitchingLambda2 block = new SwitchingLambda2(flags, 5, this, providedListener, content);
            composeCall.callback = block;
        }
    }

    @Override
    public void removeState(Object p1) {
        this.delegate.removeState(p1);
    }
}
