/*
 * Mutable holder for a raw HashSet of keys, created empty.
 */
package unnamed;

import java.util.HashSet;

public final class KeyHolder2 {
    public final HashSet keys = new HashSet();
}
