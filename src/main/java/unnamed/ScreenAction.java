/*
 * Zero-argument action that, by its fixed index, passes one preset value to a single-argument
 * navigator callback and returns Unit. The value's type depends on the index range, so the
 * navigator must accept whatever that range sends.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScreenAction implements Function0 {

    /**
     * index is fixed at construction and selects the one value sent on every invoke.
     */
    public final int index;
    public final Function1 navigator;

    public ScreenAction(int index, Function1 navigator) {
        this.index = index;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Each invoke makes exactly one navigator call and then returns Unit, whatever the index.
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.navigator;
        // Indexes 0 to 2 send ChannelType.RESET, FALSE and TRUE; 3 to 12 send AppealStatus values;
        // 13 sends null; 14 and 15 send SensorSample(1) and SensorSample(0); 16 to 20 send
        // LifecycleEventType values; 21 and 22 send FALSE and TRUE again; 23 to 28 send ModuleKind
        // values.
        switch (i) {
            case 0:
                function1.invoke(ChannelType.RESET);
                return unit;
            case 1:
                // Cases 1 and 21, and likewise 2 and 22, send identical Boolean values, so the
                // navigator cannot tell those pairs apart by argument.
                function1.invoke(Boolean.FALSE);
                return unit;
            case 2:
                function1.invoke(Boolean.TRUE);
                return unit;
            case 3:
                function1.invoke(AppealStatus.CONTACT);
                return unit;
            case 4:
                function1.invoke(AppealStatus.DEACTIVATION);
                return unit;
            case 5:
                function1.invoke(AppealStatus.ABOUT);
                return unit;
            case 6:
                function1.invoke(AppealStatus.PROTECTION_HELP);
                return unit;
            case 7:
                function1.invoke(AppealStatus.GUARDIAN_REQUEST);
                return unit;
            case 8:
                function1.invoke(AppealStatus.PRIVACY);
                return unit;
            case 9:
                function1.invoke(AppealStatus.INFORMATION_LIST);
                return unit;
            case 10:
                function1.invoke(AppealStatus.SDK_LIST);
                return unit;
            case 11:
                function1.invoke(AppealStatus.PERMISSIONS);
                return unit;
            case 12:
                function1.invoke(AppealStatus.FEEDBACK);
                return unit;
            case 13:
                // The navigator receives null here, so it must accept a null argument.
                function1.invoke(null);
                return unit;
            case 14:
                // A new SensorSample is built on each invoke, so repeated calls never pass the
                // same instance.
                function1.invoke(new SensorSample(1));
                return unit;
            case 15:
                function1.invoke(new SensorSample(0));
                return unit;
            case 16:
                function1.invoke(LifecycleEventType.HAND_FACE);
                return unit;
            case 17:
                function1.invoke(LifecycleEventType.SLEEP);
                return unit;
            case 18:
                function1.invoke(LifecycleEventType.REPORT);
                return unit;
            case 19:
                function1.invoke(LifecycleEventType.MEDICINE);
                return unit;
            case 20:
                function1.invoke(LifecycleEventType.FOOD);
                return unit;
            case 21:
                function1.invoke(Boolean.FALSE);
                return unit;
            case 22:
                function1.invoke(Boolean.TRUE);
                return unit;
            case 23:
                function1.invoke(ModuleKind.CHAT);
                return unit;
            case 24:
                function1.invoke(ModuleKind.CAMERA);
                return unit;
            case 25:
                function1.invoke(ModuleKind.HEART_DETECTION);
                return unit;
            case 26:
                function1.invoke(ModuleKind.HEALTH);
                return unit;
            case 27:
                function1.invoke(ModuleKind.METRICS);
                return unit;
            case 28:
                function1.invoke(ModuleKind.GUIDE);
                return unit;
            // Index 29 and any unlisted value, negatives included, sends ModuleKind.DEVICE.
            default:
                function1.invoke(ModuleKind.DEVICE);
                return unit;
        }
    }
}
