/*
 * A two-argument callback that renders one of four list-item composables, chosen by kind, from its
 * stored texts, enabled flag, content and flags. The caller passes the composer first and an
 * Integer second, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambdaWrapper implements BinaryOperation
{
    public final int kind;
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;
    public final lx2 content;
    public final int flags;

    /**
     * This constructor fixes kind at 2, so invoke renders the result item; changedFlags is not
     * stored.
     */
    public ContentLambdaWrapper(String primaryText, String secondaryText, boolean enabled, lx2 content, int changedFlags, int flags) {
        this.kind = 2;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        int flags = this.flags;
        Unit unit = UnitResult.INSTANCE;
        // Kind 0, kind 1 and any other value fold bit 1 into the stored flags before
        // updateChangedFlags, while kind 2 passes 1 there and hands the stored flags over as a
        // separate argument.
        switch (kind)
        {
            case 0: {
                // In each branch the cast and getClass() on the second argument throw for a null
                // or non-Integer value before anything is rendered.
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ConsentScreensKt.consentItem(AccountComponentsKt.updateChangedFlags(flags | 1), content, composer, primaryText, this.secondaryText, enabled);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                HeartRateHistoryKt.heartRateItem(AccountComponentsKt.updateChangedFlags(flags | 1), content, composer, primaryText, this.secondaryText, enabled);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ResultScreensKt.resultItem(AccountComponentsKt.updateChangedFlags(1), this.flags, content, composer, primaryText, this.secondaryText, enabled);
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                CartUi.cartItem(AccountComponentsKt.updateChangedFlags(flags | 1), content, composer, primaryText, this.secondaryText, enabled);
                return unit;
            }
        }
    }

    /**
     * Takes kind explicitly; the marker byte is not stored and only gives this constructor its own
     * signature.
     */
    public ContentLambdaWrapper(String primaryText, String secondaryText, boolean enabled, Supplier content, int flags, int kind, byte marker) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }
}
