/*
 * A single composable lambda class whose variant decides what it renders for a meal date range,
 * given a composer and change flags. Variant 0 shows the date picker and variant 2 the date list,
 * each with flags from BitOps.spreadBits(1). Variant 1 draws a rounded surface whose content is a
 * new instance of variant 3, and variant 3 shows the picker with flags 0. Variants 1 and 3 first
 * ask the composer whether to run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.time.LocalDate;

public final class DateRangeLambda implements BinaryOperation {

    public final int variant;
    public final LocalDate start;
    public final LocalDate end;
    public final Function0 clock;
    public final SuspendFunction1 callback;

    public DateRangeLambda(LocalDate start, LocalDate end, Function0 clock, SuspendFunction1 callback, int variant) {
        this.variant = variant;
        this.start = start;
        this.end = end;
        this.clock = clock;
        this.callback = callback;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = BitOps.spreadBits(1);
                SessionComposeUtils.showMealDatePicker(this.start, this.end, this.clock, this.callback, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) first;
                int flags = ((Integer) second).intValue();
                // The composer decides from bit 0 and from whether the low two bits equal 2; when
                // it declines, skipToGroupEnd skips this group.
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SurfaceFactory.surface(AnimationSpecs2.scaled(AnimationSpecs2.sized(EmptyModifier.INSTANCE, 0.0f, 560.0f, 1), 0.96f), CornerShapes.cornerRadius(24.0f), ActionTextDefaults.defaultColor, 0L, 0.0f, 0.0f, null, ComposeSupport2.rememberLambda(-473021736, new DateRangeLambda(this.start, this.end, this.clock, this.callback, 3), composer2), composer2, 12583302, 120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) first;
                ((Integer) second).getClass();
                int changed2 = BitOps.spreadBits(1);
                SessionComposeUtils.showMealDateList(this.start, this.end, this.clock, this.callback, composer3, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) first;
                int flags2 = ((Integer) second).intValue();
                if (composer4.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    SessionComposeUtils.showMealDatePicker(this.start, this.end, this.clock, this.callback, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the main constructor; the extra int is ignored.
     */
    public DateRangeLambda(LocalDate start, LocalDate end, Function0 clock, SuspendFunction1 callback, int unused, int variant) {
        this.variant = variant;
        this.start = start;
        this.end = end;
        this.clock = clock;
        this.callback = callback;
    }
}
