/*
 * Stores the arguments for one of six composable calls and replays the chosen one each time n
 * runs, with kind selecting which. Three constructors fix kind at 0, 1 or 2 and differ only in
 * parameter order; a fourth takes kind explicitly and is the only way to reach kind 3, 4 or the
 * fallback branch. Every branch checks the Integer argument for null, sets bit 0 of one stored int
 * and passes it through vcc.m, passes the other fields unchanged and returns Unit.INSTANCE.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class WrappedInvoker implements by2 {
    public final int kind;
    public final String tag;
    public final int flags;
    public final boolean enabled;
    public final boolean active;
    public final Modifier scope;
    public final lx2 dispatcher;
    public final int depth;

    /**
     * Fixes kind at 2. The overloads are told apart by parameter order alone, so a swap between
     * the two booleans or the two ints still compiles and silently changes the result.
     */
    public WrappedInvoker(String tag, int flags, boolean enabled, boolean active, Modifier scope, lx2 dispatcher, int depth) {
        this.kind = 2;
        this.tag = tag;
        this.flags = flags;
        this.enabled = enabled;
        this.active = active;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.depth = depth;
    }

    /**
     * Kinds 0 to 4 reach named branches; any other value, negatives included, reaches the
     * DangerIconButton fallback.
     */
    public WrappedInvoker(String tag, boolean enabled, Modifier scope, boolean active, lx2 dispatcher, int flags, int depth, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.enabled = enabled;
        this.scope = scope;
        this.active = active;
        this.dispatcher = dispatcher;
        this.flags = flags;
        this.depth = depth;
    }

    /**
     * Fixes kind at 1; here dispatcher comes right after tag.
     */
    public WrappedInvoker(String tag, lx2 dispatcher, Modifier scope, boolean enabled, boolean active, int flags, int depth) {
        this.kind = 1;
        this.tag = tag;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.enabled = enabled;
        this.active = active;
        this.flags = flags;
        this.depth = depth;
    }

    /**
     * Fixes kind at 0; here enabled comes right after tag.
     */
    public WrappedInvoker(String tag, boolean enabled, lx2 dispatcher, boolean active, Modifier scope, int flags, int depth) {
        this.kind = 0;
        this.tag = tag;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.active = active;
        this.scope = scope;
        this.flags = flags;
        this.depth = depth;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Kind 0 calls ArchiveCard, 1 showActionButton, 2 ScanColor.Content, 3 ShowStyledButton, 4
        // PrimaryIconButton, and any other value DangerIconButton.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before vcc.m: flags 4 becomes 5, and flags 5 stays 5.
                int changed = vcc.m(this.flags | 1);
                lx2 dispatcher = this.dispatcher;
                int depth = this.depth;
                Modifier scope = this.scope;
                String tag = this.tag;
                boolean enabled = this.enabled;
                boolean active = this.active;
                // The adjusted flags come first, then depth, dispatcher, composer, scope, tag,
                // enabled and active; branches 1, 3 and 4 and the fallback use this same order.
                ComposeUtils.ArchiveCard(changed, depth, dispatcher, composer, scope, tag, enabled, active);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = vcc.m(this.flags | 1);
                lx2 dispatcher = this.dispatcher;
                int depth = this.depth;
                Modifier scope = this.scope;
                String tag = this.tag;
                boolean enabled = this.enabled;
                boolean active = this.active;
                HealthUiKt.showActionButton(changed, depth, dispatcher, composer, scope, tag, enabled, active);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, this one adjusts depth rather than flags: depth 2
                // becomes 3 before vcc.m.
                int changed = vcc.m(this.depth | 1);
                int flags = this.flags;
                lx2 dispatcher = this.dispatcher;
                Modifier scope = this.scope;
                String tag = this.tag;
                boolean enabled = this.enabled;
                boolean active = this.active;
                // Here the raw flags go first and the adjusted depth second, the reverse of the
                // other branches.
                ScanColor.Content(flags, changed, dispatcher, composer, scope, tag, enabled, active);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = vcc.m(this.flags | 1);
                lx2 dispatcher = this.dispatcher;
                int depth = this.depth;
                Modifier scope = this.scope;
                String tag = this.tag;
                boolean enabled = this.enabled;
                boolean active = this.active;
                AccountComponentsKt.ShowStyledButton(changed, depth, dispatcher, composer, scope, tag, enabled, active);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = vcc.m(this.flags | 1);
                lx2 dispatcher = this.dispatcher;
                int depth = this.depth;
                Modifier scope = this.scope;
                String tag = this.tag;
                boolean enabled = this.enabled;
                boolean active = this.active;
                // Kind 4 and the fallback call two functions of the same class with identical
                // arguments.
                ButtonComposables.PrimaryIconButton(changed, depth, dispatcher, composer, scope, tag, enabled, active);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = vcc.m(this.flags | 1);
                lx2 dispatcher = this.dispatcher;
                int depth = this.depth;
                Modifier scope = this.scope;
                String tag = this.tag;
                boolean enabled = this.enabled;
                boolean active = this.active;
                ButtonComposables.DangerIconButton(changed, depth, dispatcher, composer, scope, tag, enabled, active);
                return Unit.INSTANCE;
            }
        }
    }
}
