package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

/** The composables' cut-out steps (ComposeInlines) under the holder name ComposeNodeHelpers, with its names for them. */
public class ComposeNodeHelpers extends ComposeInlines {
    public static Modifier applyModifier(Composer composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        return setModifierAndWeight(composer, modifier, setter, weight, fill);
    }

    public static Iterator iterateWithModifier(Composer composer, Modifier modifier, Function2 setter, int key, Iterable items) {
        return setModifierAndIterate(composer, modifier, setter, key, items);
    }
}
