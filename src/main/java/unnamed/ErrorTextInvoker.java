/*
 * Two-argument callback that re-invokes one of six composable functions with a captured label,
 * content callback, enabled flag, changed bits and mask. Each call casts the first argument to a
 * Composer, requires the second to be a non-null Integer, and forwards changed with bit 0 set
 * through BitOps.spreadBits. The variant picks the target: 0 ActionButton, 1 ShowTextField, 2
 * showToggleRow, 3 PhotoReportUi.actionButton, 4 LabeledSwitch, and any other value
 * RecentRecordsKt.actionButton. The two constructors take content and enabled in opposite order
 * but fill the same fields.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorTextInvoker
        implements by2 {
    public final int variant;
    public final String label;
    public final Callback2 content;
    public final boolean enabled;
    public final int changed;
    /**
     * The mask is forwarded unchanged, while changed gets bit 0 set and is spread on every call.
     */
    public final int mask;

    public ErrorTextInvoker(String label, Callback2 content, boolean enabled, int changed, int mask, int variant) {
        this.variant = variant;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object n(Object first, Object second) {
        int variant = this.variant;
        Unit t = Unit.INSTANCE;
        int changed = this.changed;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // For example, changed 4 becomes 5 before BitOps.spreadBits. Every branch passes
                // the same six values in the same order, so only the target function differs.
                int spreadBits = BitOps.spreadBits(changed | 1);
                ProductReviewSections.ActionButton(spreadBits, mask, content, composer, label, enabled);
                return t;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int spreadBits = BitOps.spreadBits(changed | 1);
                MallComposeUiKt.ShowTextField(spreadBits, mask, content, composer, label, enabled);
                return t;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int spreadBits = BitOps.spreadBits(changed | 1);
                ComposeUiKt.showToggleRow(spreadBits, mask, content, composer, label, enabled);
                return t;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int spreadBits = BitOps.spreadBits(changed | 1);
                PhotoReportUi.actionButton(spreadBits, mask, content, composer, label, enabled);
                return t;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int spreadBits = BitOps.spreadBits(changed | 1);
                HealthRecordComposables.LabeledSwitch(spreadBits, mask, content, composer, label, enabled);
                return t;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int spreadBits = BitOps.spreadBits(changed | 1);
                RecentRecordsKt.actionButton(spreadBits, mask, content, composer, label, enabled);
                return t;
            }
        }
    }

    /**
     * This constructor sets the same fields as the first one. Only the order of the enabled and
     * content parameters differs, so both call shapes build identical invokers.
     */
    public ErrorTextInvoker(String label, boolean enabled, Callback2 content, int changed, int mask, int variant) {
        this.variant = variant;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }
}
