package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** The steps cut out of the app's composables (StringUtil) under the app's name ComposeInlines. */
public class ComposeInlines extends StringUtil {
    /** Ends the node (or group), then gives the weight modifier of a child that fills the rest of a row or column. */
    public static Modifier endNodeWithWeight(Composer composer, boolean isNode, float weight, boolean fill) {
        composer.end(isNode);
        return Modifier.Companion.then(new LayoutWeightElement(weight, fill));
    }
}
