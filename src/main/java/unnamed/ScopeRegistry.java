/*
 * Needs a non-null state holder, scheduler and coroutine scope, each checked through getClass, and
 * keeps only a fresh lock object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.LinkedHashMap;

public final class ScopeRegistry {
    public final Object lock;

    public ScopeRegistry(StateHolder6 stateHolder6, Scheduler scheduler, CoroutineScope coroutineScope3) {
        stateHolder6.getClass();
        scheduler.getClass();
        coroutineScope3.getClass();
        this.lock = new Object();
        new LinkedHashMap<>();
    }
}
