/*
 * Replays one of two ChannelScreensKt composables when called with a Composer and a boxed change
 * value. It passes the stored scope, consent event, action holder and close callback. kind, fixed
 * at construction, selects which composable runs.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
/**
 * ChannelSignResultSection / ChannelSignResultContent 를 (Composer, Int) 재조립 람다로 감싼다.
 */
public final class RecomposeInvoker implements BinaryOperation {
    public final int kind;
    public final ColumnScope scope;
    public final ConsentEvent state;
    public final StateHolder5 action;
    public final ComposeSource onClose;
    /**
     * Holds the change bits captured at construction. invoke ORs in 1 before spreading them, so
     * the passed flags always carry the lowest bit.
     */
    public final int changed;

    public RecomposeInvoker(
        final ColumnScope scope,
        final ConsentEvent state,
        final StateHolder5 action,
        final ComposeSource onClose,
        final int changed,
        final int kind
    ) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.action = action;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object composer, final Object changedInt) {
        // Kind 1 renders ChannelSignResultContent. Kind 0 and every other value render
        // ChannelSignResultSection.
        switch (this.kind) {
            case 0: {
                ((Integer) changedInt).getClass();
                int flags = BitOps.spreadBits(this.changed | 1);
                ChannelScreensKt.ChannelSignResultSection(
                    this.scope, this.state, this.action, this.onClose, (Composer) composer, flags
                );
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedInt).getClass();
                int flags = BitOps.spreadBits(this.changed | 1);
                ChannelScreensKt.ChannelSignResultContent(
                    this.scope, this.state, this.action, this.onClose, (Composer) composer, flags
                );
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedInt).getClass();
                int flags = BitOps.spreadBits(this.changed | 1);
                ChannelScreensKt.ChannelSignResultSection(
                    this.scope, this.state, this.action, this.onClose, (Composer) composer, flags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
