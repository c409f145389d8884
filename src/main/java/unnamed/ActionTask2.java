/*
 * Deferred action that captures a target, a payload and an int index, and runs one of six
 * behaviours picked by state when a() is called. Each branch casts target and payload to the types
 * it expects, so a state must be paired with matching objects or the call fails with
 * ClassCastException. Every branch returns Unit, except the last when its check fails.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Collections;

public final class ActionTask2 implements lx2 {
    public final int state;
    public final int index;
    public final Object target;
    public final Object payload;

    /**
     * Always state 4: target is the holder compared against index, and payload is the action run
     * afterwards.
     */
    public ActionTask2(int index, vg9 target, lx2 payload) {
        this.state = 4;
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    public ActionTask2(Object target, int index, Object payload, int state) {
        this.state = state;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    public ActionTask2(Object target, Object payload, int index, int state) {
        this.state = state;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    // Runs the action selected by state with the captured target, payload and index.
    @Override
    public final Object a() {
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;
        int i2 = this.index;
        Object obj2 = this.target;
        switch (i) {
            // Takes the item at index in the payload list and passes its id to the target; an
            // index outside the list throws.
            case 0:
                ((nx2) obj2).g(((PhotoItem2) ((List) obj).get(i2)).id);
                return unit;
            case 1:
                HryFineSettingsActions actions = (HryFineSettingsActions) obj2;
                FineSettingValue oldState = (FineSettingValue) obj;
                nx2 callback = actions.update;
                FineSettingState oldState1 = (FineSettingState) oldState;
                // XOR toggles exactly the bits set in index: flags 0b0101 with index 0b0100
                // becomes 0b0001, and a second run restores 0b0101.
                callback.g(FineSettingState.copy(oldState1, false, false, 0, 0, 0, oldState1.flags ^ i2, 63));
                return unit;
            case 2:
                nx2 callback2 = (nx2) obj2;
                ((MutableState) obj).setValue(Boolean.FALSE);
                callback2.g(new PhotoV2RetestPlan(i2, "ANY", "按你选择的时间回看照片变化"));
                return unit;
            case 3:
                by2 fn = (by2) obj2;
                ActionArgs params = (ActionArgs) obj;
                fn.n(i2, params.value);
                return unit;
            case 4:
                vg9 timeStateHolder = (vg9) obj2;
                lx2 supplier = (lx2) obj;
                // Writes index only when it differs from the current j() value, but runs the
                // supplier either way.
                if (i2 != timeStateHolder.j()) {
                    timeStateHolder.g(i2);
                }
                supplier.a();
                return unit;
            default:
                WatchSyncController controller = (WatchSyncController) obj2;
                HealthRecordType next = (HealthRecordType) ((ValueProvider3) obj).getValue();
                controller.getClass();
                next.getClass();
                // Proceeds only for the two index record types with a non-negative index;
                // otherwise the message goes to cu.h and, if that returns, the result is null
                // instead of Unit.
                if (iz.N(new HealthRecordType[]{HealthRecordType.ECG_INDEX, HealthRecordType.PPG_INDEX}).contains(next) && i2 >= 0) {
                    WatchSyncController.readRecords(controller, Collections.singletonList(next), i2, 4);
                } else {
                    cu.h("Failed requirement.");
                    unit = null;
                }
                return unit;
        }
    }
}
