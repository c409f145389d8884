/*
 * Exposes one static factory that returns the int-array set built by SetFactories.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets
{
    public static Set<int[]> emptyIntArraySet() {
        return SetFactories.createIntArraySet();
    }
}
