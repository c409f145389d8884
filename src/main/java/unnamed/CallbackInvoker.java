/*
 * Holds the arguments for one of two page renderers and, when n is called with a Composer and an
 * Integer, replays them into BloodPressureScreens.BloodPressurePage for variant 0 or
 * MeasurementScreens.MeasurementPage for any other variant. The constructor used fixes variant and
 * what subject and extra hold. The MeasureKind constructor stores the MeasureKind and a sixth
 * action there and sets 1. The other constructor stores a WatchInflatedProfileState and StoreDeps
 * there and sets 0. n casts subject and extra back to the types its branch expects, so they always
 * match the constructor that set variant.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackInvoker implements by2 {
    public final ColorScheme colorScheme;
    /**
     * MeasureKind for variant 1, WatchInflatedProfileState for variant 0; it is cast back in n.
     */
    public final Object subject;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final lx2 firstAction;
    public final lx2 secondAction;
    public final lx2 thirdAction;
    public final lx2 fourthAction;
    public final lx2 fifthAction;
    /**
     * Sixth action for variant 1, StoreDeps for variant 0.
     */
    public final Object extra;
    /**
     * Passed on through vcc.m with its lowest bit forced on; changed1 goes through vcc.m
     * unaltered.
     */
    public final int changed;
    public final int changed1;
    /**
     * Set only by the constructors: 0 selects BloodPressurePage, and every other value falls to
     * the default branch and MeasurementPage.
     */
    public final int variant;

    public CallbackInvoker(ColorScheme colorScheme, MeasureKind measureKind, boolean z, boolean z2, boolean z3, lx2 action, lx2 action2, lx2 action3, lx2 action4, lx2 action5, lx2 action6, int i, int i2) {
        this.variant = 1;
        this.colorScheme = colorScheme;
        // The MeasureKind is kept in the shared subject field, and action6 in extra, so n must
        // cast them back in its default branch.
        this.subject = measureKind;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.fourthAction = action4;
        this.fifthAction = action5;
        this.extra = action6;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed1;
        int i3 = this.changed;
        Object obj3 = this.extra;
        Object obj4 = this.subject;
        switch (i) {
            case 0:
                // The second argument of n must be a non-null Integer, since it is unboxed even
                // though its value goes nowhere.
                WatchInflatedProfileState watchInflatedProfileState = (WatchInflatedProfileState) obj4;
                StoreDeps storeDeps = (StoreDeps) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int j = vcc.m(i3 | 1);
                int j2 = vcc.m(i2);
                boolean z = this.firstFlag;
                boolean z2 = this.secondFlag;
                boolean z3 = this.thirdFlag;
                lx2 action = this.firstAction;
                lx2 action2 = this.secondAction;
                lx2 action3 = this.thirdAction;
                lx2 action4 = this.fourthAction;
                lx2 action5 = this.fifthAction;
                // Argument order differs from the constructor: the profile state and StoreDeps
                // come after the five actions, followed by the composer and both masks.
                BloodPressureScreens.BloodPressurePage(this.colorScheme, z, z2, z3, action, action2, action3, action4, action5, watchInflatedProfileState, storeDeps, composer, j, j2);
                return unit;
            default:
                MeasureKind measureKind = (MeasureKind) obj4;
                lx2 action6 = (lx2) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int j3 = vcc.m(i3 | 1);
                int j4 = vcc.m(i2);
                boolean z4 = this.firstFlag;
                boolean z5 = this.secondFlag;
                boolean z6 = this.thirdFlag;
                lx2 action7 = this.firstAction;
                lx2 action8 = this.secondAction;
                lx2 action9 = this.thirdAction;
                lx2 action10 = this.fourthAction;
                lx2 action11 = this.fifthAction;
                // Here measureKind follows colorScheme directly, and the sixth action comes last
                // before the composer.
                MeasurementScreens.MeasurementPage(this.colorScheme, measureKind, z4, z5, z6, action7, action8, action9, action10, action11, action6, composer2, j3, j4);
                return unit;
        }
    }

    public CallbackInvoker(ColorScheme colorScheme, boolean z, boolean z2, boolean z3, lx2 action, lx2 action2, lx2 action3, lx2 action4, lx2 action5, WatchInflatedProfileState watchInflatedProfileState, StoreDeps storeDeps, int i, int i2) {
        this.variant = 0;
        this.colorScheme = colorScheme;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.fourthAction = action4;
        this.fifthAction = action5;
        this.subject = watchInflatedProfileState;
        this.extra = storeDeps;
        this.changed = i;
        this.changed1 = i2;
    }
}
