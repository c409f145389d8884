/*
 * Holds one set of allowed keys, filled from WebViewHolder.INSTANCE.keys() at class
 * initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class KeySets {
    public static final HashSet ALLOWED_KEYS = new HashSet<>(Arrays.asList(WebViewHolder.INSTANCE.keys()));
}
