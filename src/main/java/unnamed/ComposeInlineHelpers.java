package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

/** The composables' cut-out steps (ComposeInlines) under the holder name ComposeInlineHelpers. */
public class ComposeInlineHelpers extends ComposeInlines {
    public static Iterator applyModifierAndIterate(Composer composer, Modifier modifier, Function2 setter, int key, Iterable items) {
        return setModifierAndIterate(composer, modifier, setter, key, items);
    }
}
