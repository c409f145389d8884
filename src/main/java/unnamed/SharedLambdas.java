/*
 * Packs many unrelated two-argument functions into one by2, chosen by variant in n. Most cases
 * cast the first argument to Composer, call one function with vcc.m(1) and the composer, and
 * return Unit. The rest work on the second argument: prefixing values, calling accessors, building
 * two-element lists through ListUtils.e, or copying a provider table into a saved map. Cases 0 to
 * 28 are explicit, and every other value takes the default branch.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;
import java.util.WeakHashMap;

public final class SharedLambdas implements by2 {

    public final int variant;

    public SharedLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object n(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // The same shape repeats in cases 4, 9 to 19, 21 and 22; only the called
                    // function differs.
                    dx5.a(vcc.m(1), composer);
                    return unit;
                }
            case 1:
                {
                    // Cases 1 and 2 ignore the first argument and pass a prefix, "p:" or "o:",
                    // together with the item's value to ValueUtils.concat.
                    bf5 item = (bf5) second;
                    return ValueUtils.concat("p:", item.g());
                }
            case 2:
                {
                    tv5 item = (tv5) second;
                    return ValueUtils.concat("o:", item.b());
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    // Case 3 reads jac.b(composer).l between composer.f0, called with a fixed key,
                    // and composer.q(false), and returns it wrapped in an hx4 with 48 instead of
                    // Unit.
                    composer.f0(-511854661);
                    WeakHashMap holders = jya.w;
                    ko9 insets = jac.b(composer).l;
                    hx4 padding = new hx4(insets, 48);
                    composer.q(false);
                    return padding;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    ob6.g(vcc.m(1), composer);
                    return unit;
                }
            case 5:
                // Cases 5 to 8 unbox the second argument and call o, s, T or c on the pn5 first
                // argument.
                return ((pn5) first).o((Integer) second);
            case 6:
                return ((pn5) first).s((Integer) second);
            case 7:
                return ((pn5) first).T((Integer) second);
            case 8:
                return ((pn5) first).c((Integer) second);
            case 9:
                {
                    Composer composer = (Composer) first;
                    sq6.e(vcc.m(1), composer);
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) first;
                    hx6.j(vcc.m(1), composer);
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) first;
                    nx6.d(vcc.m(1), composer);
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) first;
                    uz6.r(vcc.m(1), composer);
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    uz6.b(vcc.m(1), composer);
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    wac.b(vcc.m(1), composer);
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    xac.a(vcc.m(1), composer);
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    xac.h(vcc.m(1), composer);
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) first;
                    xac.d(vcc.m(1), composer);
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    vc7.b(vcc.m(1), composer);
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) first;
                    wf7.a(vcc.m(1), composer);
                    return unit;
                }
            case 20:
                // Reads the d() value of the second argument's a field and casts it to Float.
                return (Float) ((gj7) second).a.d();
            case 21:
                {
                    Composer composer = (Composer) first;
                    bs7.e(vcc.m(1), composer);
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) first;
                    hec.i(vcc.m(1), composer);
                    return unit;
                }
            case 23:
                {
                    int count = (Integer) first;
                    // Adds one to the boxed first argument, so 4 becomes 5; Integer.MAX_VALUE
                    // wraps to Integer.MIN_VALUE.
                    return count + 1;
                }
            case 24:
                {
                    // Case 24 syncs registry.a with the providers table. Each occupied slot's key
                    // is mapped to the map its a68 value returns from c(), or is removed when that
                    // map is empty.
                    y58 registry = (y58) second;
                    Map saved = registry.a;
                    p46 providers = registry.b;
                    Object[] keys = providers.b;
                    Object[] values = providers.c;
                    long[] metadata = providers.a;
                    // metadata holds eight one-byte slot markers per long, and lastGroup is the
                    // last word scanned, so a metadata array shorter than two words is not scanned
                    // at all.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skip groups whose slots are all empty or deleted
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 while group is before lastGroup and 7 when group equals
                                // lastGroup, since ~0 >>> 31 is 1; the shorter count also ends the
                                // outer loop.
                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // A marker byte below 128 marks an occupied slot; its index is
                                    // group * 8 + slot, so group 1, slot 2 is index 10.
                                    if ((0xffL & word) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map map = ((a68) values[index]).c();
                                        if (map.isEmpty()) {
                                            saved.remove(key);
                                        } else {
                                            saved.put(key, map);
                                        }
                                    }
                                    // Shifts the next slot's marker into the low byte.
                                    word >>= 8;
                                }
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // An empty saved map is reported as null rather than returned.
                    return saved.isEmpty() ? null : saved;
                }
            case 25:
                // Case 25 returns the second argument unchanged.
                return second;
            case 26:
                {
                    Object[] parts = new Object[2];
                    w58 scope = (w58) first;
                    yo range = (yo) second;
                    // Case 26 lists range.b, then range.a passed through a78.a with a78.b and the
                    // scope.
                    parts[0] = range.b;
                    parts[1] = a78.a(range.a, a78.b, scope);
                    return ListUtils.e(parts);
                }
            case 27:
                return ((s99) second).a;
            case 28:
                {
                    Float[] parts = new Float[2];
                    pd9 pair = (pd9) second;
                    // Case 28 lists both floats of the pd9 pair, a first.
                    parts[0] = pair.a;
                    parts[1] = pair.b;
                    return ListUtils.e(parts);
                }
            default:
                {
                    Object[] parts = new Object[2];
                    w58 scope = (w58) first;
                    rd9 pair = (rd9) second;
                    // The default case wraps both longs of the rd9 pair in cf9 and passes each
                    // through a78.a with saver a78.w, listing start before end.
                    long start = pair.a;
                    cf9 startValue = new cf9(start);
                    z68 saver = a78.w;
                    parts[0] = a78.a(startValue, saver, scope);
                    long end = pair.b;
                    parts[1] = a78.a(new cf9(end), saver, scope);
                    return ListUtils.e(parts);
                }
        }
    }

    /**
     * Only variant is stored; marker is not kept.
     */
    public SharedLambdas(int marker, int variant) {
        this.variant = variant;
    }
}
