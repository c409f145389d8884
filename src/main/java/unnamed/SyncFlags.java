/*
 * Holds one static AtomicBoolean, busy, shared by all callers and starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SyncFlags {

    public static final AtomicBoolean busy = new AtomicBoolean(false);
}
