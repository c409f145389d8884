/*
 * Stores the arguments of one AccountComponentsKt.labeledSection call. When invoked with a
 * Composer, it repeats that call with them and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LabeledSectionContent implements BinaryOperation {
    public final String title;
    public final lx2 onClick;
    public final boolean checked;
    public final boolean enabled;
    public final BinaryOperation leading;
    public final BinaryOperation trailing;
    public final long color;
    public final ComposableLambda10 content;
    public final int changed;
    public final int defaultFlags;

    public LabeledSectionContent(String title, lx2 onClick, boolean checked, boolean enabled, BinaryOperation leading, BinaryOperation trailing, long color, ComposableLambda10 content, int changed, int defaultFlags) {
        this.title = title;
        this.onClick = onClick;
        this.checked = checked;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The Integer second argument is checked by its cast only. Bit 0 is set on the captured
        // changed flags, so 0 becomes 1, before BitOps.updateChangedFlags; defaultFlags passes
        // through as captured.
        int updated = BitOps.updateChangedFlags(this.changed | 1);
        AccountComponentsKt.labeledSection(this.title, this.onClick, this.checked, this.enabled, this.leading, this.trailing, this.color, this.content, composer, updated, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
