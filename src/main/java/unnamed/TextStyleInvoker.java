/*
 * Adapts a report field row to the two-argument by2 callback. It casts the first argument to
 * Composer and calls ReportFieldRow with the stored record, tag, label and flags.
 */
package unnamed;

import kotlin.Unit;

public final class TextStyleInvoker implements by2 {
    public final JsonRecord target;
    public final String tag;
    public final String label;
    public final int flags;
    public final int mode;

    public TextStyleInvoker(JsonRecord target, String tag, String label, int flags, int mode) {
        this.target = target;
        this.tag = tag;
        this.label = label;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Both branches make the same call. flags | 1 forces the lowest bit on, so flags 6 becomes
        // 7 and 7 stays 7.
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReportCompareScreens.ReportFieldRow(target, tag, label, composer, vcc.m(flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReportCompareScreens.ReportFieldRow(target, tag, label, composer2, vcc.m(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
