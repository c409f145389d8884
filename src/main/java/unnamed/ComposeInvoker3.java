/*
 * Turns a scope, a composable content lambda and flags into a two-argument call that takes a
 * Composer and a boxed Integer. The stored kind picks the renderer: 0 uses ContentRenderer6 and
 * every other kind uses PanelRenderer. Both renderers get the same flags, with bit 0 forced on
 * before BitOps.spreadBits runs.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvoker3 implements BinaryOperation {
    public final int kind;
    public final lx2 scope;
    public final ComposableLambda10 content;
    public final int flags;

    public ComposeInvoker3(lx2 scope, ComposableLambda10 content, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        ComposableLambda10 content = this.content;
        lx2 scope = this.scope;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0:
                ContentRenderer6.render(scope, content, composer, BitOps.spreadBits(flags | 1));
                return unit;
            default:
                PanelRenderer.render(scope, content, composer, BitOps.spreadBits(flags | 1));
                return unit;
        }
    }
}
