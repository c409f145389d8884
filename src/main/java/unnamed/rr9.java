package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;

/** The composer's position: its compound key hash (c) and a composition context remembered there (e). */
public final class rr9 {
    private rr9() {
    }

    public static long c(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static CompositionContext e(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
