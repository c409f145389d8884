/*
 * Captures the arguments for one call to gfc.a and replays that call each time n runs. n takes a
 * Composer and an Integer, adjusts the stored flags, passes every other field through unchanged
 * and returns Unit.INSTANCE.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ComposedInvoker implements by2 {
    public final ph6 scheduler;
    public final String tag;
    public final Modifier scope;
    public final oc callback;
    public final fl1 policy;
    public final float scale;
    public final fa0 options;
    public final int flags;
    public final int count;

    public ComposedInvoker(ph6 scheduler, String tag, Modifier scope, oc callback, fl1 policy, float scale, fa0 options, int flags, int count) {
        this.scheduler = scheduler;
        this.tag = tag;
        this.scope = scope;
        this.callback = callback;
        this.policy = policy;
        this.scale = scale;
        this.options = options;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before vcc.m sees the value: flags 6 becomes 7, and flags 7 stays 7.
        int i = vcc.m(this.flags | 1);
        ph6 painter = this.scheduler;
        String str = this.tag;
        Modifier scope = this.scope;
        oc content = this.callback;
        fl1 policy = this.policy;
        float scale = this.scale;
        fa0 options = this.options;
        // count goes through untouched as the last argument, after the composer and the adjusted
        // flags.
        gfc.a(painter, str, scope, content, policy, scale, options, composer, i, this.count);
        return Unit.INSTANCE;
    }
}
