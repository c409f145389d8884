/*
 * Keeps values by string key in two maps. storeStack is built once from the constructor's input
 * map and holds lists of previously saved values, which lookup hands out one at a time. cache
 * collects the value providers added through register. snapshotValues merges both into a new map:
 * it calls every provider and checks each non-null result through entityLookup. A later save
 * therefore sees restored values that were never looked up plus the current provider output. Keys
 * from cache overwrite equal keys from storeStack in that snapshot.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyedRouteRegistry implements Registry {
    /**
     * Created lazily on the first successful register and null until then; each value is a mutable
     * list of Function0 providers.
     */
    public MutableScatterMap cache;
    public final Function1 entityLookup;
    /**
     * Null when the input map was null or empty, which lets lookup and snapshotValues skip it
     * entirely.
     */
    public final MutableScatterMap storeStack;

    public KeyedRouteRegistry(Map input, Function1 entityLookup) {
        this.entityLookup = entityLookup;
        MutableScatterMap restored;
        if (input != null && !input.isEmpty()) {
            restored = new MutableScatterMap(input.size());
            // Entries are copied one by one, so the removals lookup makes later do not alter the
            // caller's map.
            for (Map.Entry entry : (Set<Map.Entry>) input.entrySet()) {
                restored.set(entry.getKey(), entry.getValue());
            }
        } else {
            restored = null;
        }
        this.storeStack = restored;
    }

    @Override
    public final RegistryEntry register(String key, Function0 provider) {
        int length = key.length();
        for (int i = 0; i < length; i++) {
            if (!CharChecks.isWhitespace(key.charAt(i))) {
                MutableScatterMap cache = this.cache;
                if (cache == null) {
                    cache = new MutableScatterMap();
                    this.cache = cache;
                }
                Object providers = cache.get(key);
                if (providers == null) {
                    providers = new ArrayList<>();
                    cache.set(key, providers);
                }
                ((List) providers).add(provider);
                // The returned entry holds the cache, the provider and the key it was added under.
                return new KeyedAction(11, cache, provider, key);
            }
        }
        Checks.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isEmpty(Object value) {
        return ((Boolean) this.entityLookup.invoke(value)).booleanValue();
    }

    @Override
    public final Map snapshotValues() {
        MutableScatterMap restored = this.storeStack;
        if (restored == null && this.cache == null) {
            return Maps.EMPTY;
        }
        int restoredSize = restored != null ? restored._size : 0;
        MutableScatterMap cache = this.cache;
        int cacheSize = cache != null ? cache._size : 0;
        // Sized for the sum of both maps; a key present in both is counted twice but stored once.
        Map result = new HashMap<>(restoredSize + cacheSize);
        if (restored != null) {
            Object[] kv = restored.keys;
            Object[] vv = restored.values;
            long[] controlBytes = restored.metadata;
            int iterations = controlBytes.length - 2;
            if (iterations >= 0) {
                int i = 0;
                while (true) {
                    long slot = controlBytes[i];
                    // skip groups in which every slot is empty or deleted
                    if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Evaluates to 8 for every group before the last and to 7 for the last.
                        // With iterations 2, i of 0 and 1 gives 8, while i of 2 gives ~0 >>> 31 =
                        // 1, so 7. The loop then stops because the count is not 8.
                        int slotCount = 8 - (~(i - iterations) >>> 31);
                        for (int rawIndex = 0; rawIndex < slotCount; rawIndex++) {
                            // A control byte below 128 has its high bit clear, which marks a slot
                            // holding an entry. The shift at the end of each step moves the next
                            // slot's byte into the low 8 bits.
                            if ((slot & 0xffL) < 128L) {
                                int slotIndex = (i << 3) + rawIndex;
                                Object key = kv[slotIndex];
                                List list = (List) vv[slotIndex];
                                // Restored lists are copied into the result as they are, without
                                // any check.
                                result.put((String) key, list);
                            }
                            slot >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (i == iterations) {
                        break;
                    }
                    i++;
                }
            }
        }
        MutableScatterMap providers = this.cache;
        if (providers != null) {
            Object[] kv = providers.keys;
            Object[] vv = providers.values;
            long[] controlBytes = providers.metadata;
            int iterations = controlBytes.length - 2;
            if (iterations >= 0) {
                int i = 0;
                while (true) {
                    long slot = controlBytes[i];
                    if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slotCount = 8 - (~(i - iterations) >>> 31);
                        for (int rawIndex = 0; rawIndex < slotCount; rawIndex++) {
                            if ((slot & 0xffL) < 128L) {
                                int slotIndex = (i << 3) + rawIndex;
                                String key = (String) kv[slotIndex];
                                List e = (List) vv[slotIndex];
                                // A key with exactly one provider stores that provider's value
                                // directly, after supportFiles; a null result leaves the key out
                                // of the snapshot entirely.
                                if (e.size() == 1) {
                                    Object baseTexture = ((Function0) e.get(0)).invoke();
                                    if (baseTexture != null) {
                                        if (!isEmpty(baseTexture)) {
                                            StateChecks.fail(SaveMessages.unsaveableValueMessage(baseTexture));
                                            return null;
                                        }
                                        result.put(key, ModNavShortcuts.supportFiles(baseTexture));
                                    }
                                } else {
                                    // With two or more providers, the key maps to a list of all
                                    // their results in registration order, and null results are
                                    // kept as list elements.
                                    int size = e.size();
                                    ArrayList destination = new ArrayList<>(size);
                                    for (int index = 0; index < size; index++) {
                                        Object baseTexture2 = ((Function0) e.get(index)).invoke();
                                        if (baseTexture2 != null && !isEmpty(baseTexture2)) {
                                            StateChecks.fail(SaveMessages.unsaveableValueMessage(baseTexture2));
                                            return null;
                                        }
                                        destination.add(baseTexture2);
                                    }
                                    result.put(key, destination);
                                }
                            }
                            slot >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (i == iterations) {
                        break;
                    }
                    i++;
                }
            }
        }
        return result;
    }

    @Override
    public final Object lookup(String str) {
        MutableScatterMap restored = this.storeStack;
        List list;
        if (restored != null) {
            list = (List) restored.remove(str);
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1 && restored != null) {
                // the remaining values go back under the same key
                List rest = list.subList(1, list.size());
                // A negative result is the complement of the slot to use, so ~index recovers it.
                int index = restored.findInsertIndex(str);
                if (index < 0) {
                    index = ~index;
                }
                Object[] values = restored.values;
                restored.keys[index] = str;
                values[index] = rest;
            }
            return list.get(0);
        }
        return null;
    }
}
