/*
 * Two-argument callback that re-runs one of two complaint-screen composables with the state, view
 * model, enabled flag and content it captured. Each call casts the first argument to a Composer
 * and requires the second to be a non-null Integer. It then sets bit 0 of flags, passes the result
 * through BitOps.spreadBits and hands it on as the changed value. The variant fixed at
 * construction picks AppealForm for 0 and 1 and ReportGate for every other value.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvoker2
        implements by2 {
    public final int variant;
    public final CommunityGovernanceState state;
    public final CommunityViewModel modifier;
    public final boolean enabled;
    public final Callback2 content;
    public final int flags;

    public ComposeInvoker2(CommunityGovernanceState state, CommunityViewModel modifier, boolean enabled, Callback2 content, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object n(Object first, Object second) {
        // Every branch returns Unit, and the return value of the screen call is not used.
        int variant = this.variant;
        Unit t = Unit.INSTANCE;
        int flags = this.flags;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Bit 0 is forced on before spreading, so flags 6 becomes 7 before
                // BitOps.spreadBits sees it; every branch builds this argument the same way.
                int changed = BitOps.spreadBits(flags | 1);
                ComplaintScreens.AppealForm(state, modifier, enabled, content, composer, changed);
                return t;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = BitOps.spreadBits(flags | 1);
                ComplaintScreens.AppealForm(state, modifier, enabled, content, composer, changed);
                return t;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = BitOps.spreadBits(flags | 1);
                ComplaintScreens.ReportGate(state, modifier, enabled, content, composer, changed);
                return t;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = BitOps.spreadBits(flags | 1);
                ComplaintScreens.ReportGate(state, modifier, enabled, content, composer, changed);
                return t;
            }
        }
    }
}
