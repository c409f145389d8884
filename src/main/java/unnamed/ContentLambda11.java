/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer and an integer. kind 0 casts target to DerivedValue and calls ThumbDrawer.DrawThumb.
 * Any other kind casts it to IconType and calls DateParser.DividerBox. Both calls get the stored
 * modifier, start time and slot.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLambda11 implements by2 {
    public final Object target;
    public final Modifier transform;
    public final long startTime;
    public final int flags;
    public final int slot;
    public final int kind;

    public ContentLambda11(Object target, Modifier transform, long startTime, int flags, int slot, int kind) {
        this.kind = kind;
        this.target = target;
        this.transform = transform;
        this.startTime = startTime;
        this.flags = flags;
        this.slot = slot;
    }

    @Override
    public final Object n(Object proxy, Object holder) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object target = this.target;
        switch (i) {
            case 0: {
                DerivedValue derived = (DerivedValue) target;
                Composer composer = (Composer) proxy;
                int i2 = ((Integer) holder).intValue();
                // The incoming integer is discarded. The stored flags, with bit 0 forced on, go
                // through vcc.m instead; for example, flags 6 becomes 7 before that call.
                i2 = flags | 1;
                i2 = vcc.m(i2);
                ThumbDrawer.DrawThumb(derived, this.transform, this.startTime, composer, i2, this.slot);
                return unit;
            }
            default: {
                IconType icon = (IconType) target;
                Composer composer = (Composer) proxy;
                int i2 = ((Integer) holder).intValue();
                i2 = flags | 1;
                i2 = vcc.m(i2);
                DateParser.DividerBox(icon, this.transform, this.startTime, composer, i2, this.slot);
                return unit;
            }
        }
    }
}
