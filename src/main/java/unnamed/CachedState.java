/*
 * A serializable BaseState whose store field is transient, so serialization skips it.
 */
package unnamed;

import java.io.Serializable;

public final class CachedState extends BaseState implements Serializable {
    public transient Store store;

    public CachedState() {
        super(0);
    }
}
