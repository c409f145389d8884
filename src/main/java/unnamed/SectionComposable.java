/*
 * Composable lambda that renders a section list through ReportComposables.sectionList with the
 * stored heading, items, style and action. Both kind branches are identical, so kind has no effect
 * on output. The Composer comes in p1, and p2 must be a non-null Integer whose value is ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class SectionComposable implements BinaryOperation {
    public final int kind;
    public final String heading;
    public final ArrayList items;
    public final UserTier style;
    public final SuspendFunction1 action;

    public SectionComposable(final String heading, final ArrayList list, final UserTier style, final SuspendFunction1 action, int i, int kind) {
        this.kind = kind;
        this.heading = heading;
        this.items = list;
        this.style = style;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                // The changed mask is fixed at 391 and passed through BitOps.spreadBits instead of
                // being derived from p2.
                int i = BitOps.spreadBits(391);
                ReportComposables.sectionList(heading, items, style, action, composer, i);
                return NoValue.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                int i = BitOps.spreadBits(391);
                ReportComposables.sectionList(heading, items, style, action, composer, i);
                return NoValue.INSTANCE;
            }
        }
    }
}
