/*
 * Stores the arguments for one item-card render as a two-argument callable. invoke casts its first
 * argument to a Composer, renders the card with the stored load, source, content and action, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StbInvokeLambda implements BinaryOperation
{
    public final int variant;
    public final CommunityLoad load;
    public final ComposeSource source;
    public final BinaryOperation content;
    public final Supplier action;
    
    /**
     * flags is accepted but not stored. Only variant is kept, for the switch in invoke.
     */
    public StbInvokeLambda(final CommunityLoad load, final ComposeSource source, final BinaryOperation content, final Supplier action, final int flags, final int variant) {
        this.variant = variant;
        this.load = load;
        this.source = source;
        this.content = content;
        this.action = action;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Unit instance = Unit.INSTANCE;
        // Every branch, including default, makes the same call, so variant does not change the
        // result. changedArg is not used.
        switch (this.variant) {
            default: {
                final Composer composer = (Composer)composerArg;
                // The changed flags are always BitOps.spreadBits(1), whatever the caller passed.
                ItemCardKt.renderItemCard(this.load, this.source, this.content, this.action, composer, BitOps.spreadBits(1));
                return instance;
            }
            case 1: {
                final Composer composer2 = (Composer)composerArg;
                ItemCardKt.renderItemCard(this.load, this.source, this.content, this.action, composer2, BitOps.spreadBits(1));
                return instance;
            }
            case 0: {
                final Composer composer3 = (Composer)composerArg;
                ItemCardKt.renderItemCard(this.load, this.source, this.content, this.action, composer3, BitOps.spreadBits(1));
                return instance;
            }
        }
    }
}
