/*
 * Every one of the eleven static methods passes its composer and modifier to the inherited e and
 * returns e's Modifier as it is. The methods differ only in name, so behaviour is the same
 * whichever name a caller uses.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Materializes a modifier for a layout node at the composer's position (a0c.e), under the app's names. */
public class ComposeRememberHelper extends a0c {
    /**
     * Any change to e reaches callers of all eleven names at once.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    public static Modifier rememberModifier(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    public static Modifier prepare(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    public static Modifier rememberedModifier(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    /**
     * Despite the name, this adds no composition step of its own: it returns e's result like the
     * rest.
     */
    public static Modifier composed(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    public static Modifier compose(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    public static Modifier composeModifier(Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }
}
