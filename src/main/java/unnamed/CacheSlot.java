/*
 * Holds a single mutable coroutine updater reference named event.
 */
package unnamed;

public final class CacheSlot
{
    public CoroutineUpdater event;
}
