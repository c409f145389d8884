/*
 * by2 callback that stores every argument of MembershipPanelKt.membershipPanel plus its changed
 * and defaults words. n casts its first argument to Composer and calls membershipPanel with the
 * stored values, then returns Unit. The 0 branch and every other variant make the same call.
 */
package unnamed;

import kotlin.Unit;

public final class MembershipPanelLambda implements by2 {
    public final int variant;
    public final ChannelRead channel;
    public final boolean enabled;
    public final boolean loading;
    public final lx2 onBack;
    public final lx2 onPrimaryClick;
    public final lx2 onSecondaryClick;
    public final lx2 onRefresh;
    public final ArchiveItem item;
    public final lx2 onMoreClick;
    public final boolean expanded;
    public final int changed;
    /**
     * defaults goes back unchanged as the last argument of membershipPanel.
     */
    public final int defaults;

    public MembershipPanelLambda(ChannelRead channel, boolean enabled, boolean loading, lx2 onBack, lx2 onPrimaryClick, lx2 onSecondaryClick,
            lx2 onRefresh, ArchiveItem item, lx2 onMoreClick, boolean expanded, int changed, int defaults, int variant) {
        this.variant = variant;
        this.channel = channel;
        this.enabled = enabled;
        this.loading = loading;
        this.onBack = onBack;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onRefresh = onRefresh;
        this.item = item;
        this.onMoreClick = onMoreClick;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object $composer, Object $changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) $composer;
                // changed | 1 sets bit 0 before vcc.m; for example a stored 6 becomes 7.
                int flags = vcc.m(changed | 1);
                MembershipPanelKt.membershipPanel(channel, enabled, loading, onBack, onPrimaryClick, onSecondaryClick, onRefresh, item, onMoreClick, expanded, composer, flags, defaults);
                return unit;
            }
            default: {
                Composer composer = (Composer) $composer;
                int flags = vcc.m(changed | 1);
                MembershipPanelKt.membershipPanel(channel, enabled, loading, onBack, onPrimaryClick, onSecondaryClick, onRefresh, item, onMoreClick, expanded, composer, flags, defaults);
                return unit;
            }
        }
    }
}
