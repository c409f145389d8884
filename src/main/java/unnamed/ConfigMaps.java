/*
 * Static HashMap helpers. They build a vl2 whose extras map carries an eqb option, make one-entry
 * maps, unmodifiable copies and summed entries, and post a Runnable through the j3b taken from
 * k48.r().
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ConfigMaps {

    public static void postToMainThread(int what, Runnable callback) {
        ((j3b) k48.r().b).post(callback);
    }

    /**
     * Creates state.c if it is absent and puts an eqb built from tag under mqb.class. It then
     * builds the vl2 from state.b and an unmodifiable copy of that map, so later edits to state.c
     * do not reach the result.
     */
    public static vl2 buildRequest(int tag, wi1 state) {
        eqb options = new eqb(tag);
        Map extra = (HashMap) state.c;
        if (extra == null) {
            extra = new HashMap();
            state.c = extra;
        }
        extra.put(mqb.class, options);
        return new vl2((String) state.b,
                (HashMap) state.c == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap((HashMap) state.c)));
    }


    /**
     * Returns a new mutable map with one entry; later puts go into the same map.
     */
    public static HashMap singletonMap(Class key, rlb value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap singletonEntryMap(Class key, eqb value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }


    /**
     * Copies first, so changes to source after this call do not show through the returned view.
     */
    public static Map unmodifiableCopy(HashMap source) {
        return Collections.unmodifiableMap(new HashMap(source));
    }

    public static rlb createCodec(int tag, HashMap source) {
        Collections.unmodifiableMap(new HashMap(source));
        return new rlb(tag);
    }

    public static eqb createTag(int tag, HashMap source) {
        Collections.unmodifiableMap(new HashMap(source));
        return new eqb(tag);
    }

    /**
     * Stores the int sum under tag, replacing any earlier value. Sums beyond the int range wrap:
     * Integer.MAX_VALUE plus 1 is stored as Integer.MIN_VALUE.
     */
    public static void putSum(int key, int value, HashMap target, String tag) {
        target.put(tag, key + value);
    }

    public static void copyUnmodifiable(HashMap source) {
        Collections.unmodifiableMap(new HashMap(source));
    }
}
