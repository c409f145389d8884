/*
 * Factory whose create() returns a default value chosen by the int kind fixed at construction.
 * Kind 1 reads a comma-separated list of longs from an Android system property and turns it into
 * an immutable set of set-bit indices. The other kinds return zero values, shared singletons,
 * Unit, LabeledItem values with an empty label, null, or state holders, and any kind outside 0 to
 * 28 gets a false Boolean state.
 */
package unnamed;

import kotlin.Unit;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public final class ValueProvider implements ValueFactory {

    public final int kind;

    /**
     * The adapter is neither stored nor used; only kind 1 is set.
     */
    public ValueProvider(MenuPresenterAdapter adapter) {
        this.kind = 1;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                return new Dimension(0.0F);
            case 1:
                // Reads the backported-fixes alias list and returns the set bit indices
                String property = "";
                try {
                    // The lookup goes through reflection, and any exception, such as a missing
                    // class on a non-Android runtime, leaves property as the empty string.
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    Object value = systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    value.getClass();
                    property = (String) value;
                } catch (Exception ignored) {
                }
                ContentList parsed = MembershipOrderUiKt.newBuffer();
                // Parts are parsed in order, and the first one that is not a valid long ends
                // parsing while keeping the numbers read so far; for parts 5, x and 7, only 5 is
                // kept.
                Iterator parts = ((List<String>) StringSplitter.splitToList(property, new char[]{','}, 6)).iterator();
                while (true) {
                    if (!parts.hasNext()) {
                        break;
                    }
                    try {
                        parsed.add(Long.valueOf(Long.parseLong((String) parts.next())));
                    } catch (NumberFormatException invalidNumber) {
                        break;
                    }
                }
                // BitSet.valueOf treats each long as 64 bits, with long j holding indices 64*j
                // through 64*j+63; the single value 5 sets bits 0 and 2.
                BitSet bits = BitSet.valueOf(CollectionConversions.toLongArray(MembershipOrderUiKt.finalizeBuffer(parsed)));
                int size = bits.size();
                // When no numbers were parsed the BitSet is empty with size 0, and
                // BlankSet.INSTANCE is returned.
                if (size == 0) {
                    return BlankSet.INSTANCE;
                }
                HostSet setBits = new HostSet(size);
                int i = 0;
                while (true) {
                    // nextSetBit returns -1 once no set bit remains, which ends the loop. Index 0
                    // is checked directly because nextSetBit is first called from 1. For the value
                    // 5 the loop visits 0, then 2, then stops, giving {0, 2}.
                    if (i < 0) {
                        break;
                    }
                    if (bits.get(i)) {
                        setBits.add(i);
                    }
                    // Stops here so that i++ cannot overflow past Integer.MAX_VALUE.
                    if (i == Integer.MAX_VALUE) {
                        break;
                    }
                    i++;
                    i = bits.nextSetBit(i);
                }
                return SetSnapshots.immutableCopy(setBits);
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return Placeholder.INSTANCE;
            case 5:
                return new LongValue(0L);
            case 6:
                return new LongValue(0L);
            case 7:
                return AccentColors.DEFAULT;
            case 8:
                return unit;
            case 9:
                return TextUtils2.newState();
            case 10:
                return TextUtils2.newState();
            case 11:
                return TextUtils2.newState();
            case 12:
                return StateFactory.stateOf(Boolean.FALSE);
            case 13:
                return new LabeledItem("", ActionTextDefaults.primary, ActionTextDefaults.secondary);
            case 14:
                return new LabeledItem("", StepComponents.primary, StepComponents.secondary, IconType2.ACTIVITY);
            case 15:
                return StateFactory.stateOf(Boolean.FALSE);
            case 16:
                return TextUtils2.newState();
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return TextUtils2.newState();
            case 23:
                return unit;
            case 24:
                return new LabeledItem("", HealthRecordComposablesKt.primary, HealthRecordComposablesKt.secondary, IconType2.PRESSURE);
            case 25:
                return StateFactory.stateOf(Boolean.FALSE);
            case 26:
                return TextUtils2.newState();
            case 27:
                return TextUtils2.newState();
            case 28:
                return StateFactory.stateOf(Boolean.FALSE);
            // Any kind not listed, including negative ones, gets a false state, as kinds 12, 15,
            // 25 and 28 do.
            default:
                return StateFactory.stateOf(Boolean.FALSE);
        }
    }

    public ValueProvider(int kind) {
        this.kind = kind;
    }
}
