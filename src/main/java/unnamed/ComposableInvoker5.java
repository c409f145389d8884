/*
 * A two-argument callback that recomposes AiStewardSection with the state, style and content
 * captured at construction. It takes a Composer and an Integer, and both kind branches make the
 * same call.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableInvoker5 implements BinaryOperation {
    public final int kind;
    public final HealthAuthorizationState state;
    public final AccountViewModel style;
    public final Supplier content;
    public final int changed;

    public ComposableInvoker5(HealthAuthorizationState state, AccountViewModel style, Supplier content, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                HealthAuthorizationState state = this.state;
                AccountViewModel style = this.style;
                Supplier content = this.content;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Bit 0 is forced on before spreading the captured changed bits; for example,
                // changed 6 becomes 7.
                ConsentScreensKt.AiStewardSection(state, style, content, composer, BitOps.spreadBits(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                HealthAuthorizationState state = this.state;
                AccountViewModel style = this.style;
                Supplier content = this.content;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ConsentScreensKt.AiStewardSection(state, style, content, composer, BitOps.spreadBits(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
