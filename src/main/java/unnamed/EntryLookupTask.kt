package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged suspend lambda that [OnboardingViewModel] runs on the IO dispatcher as
 * `EntryLookupTask(store, lookup, null, kind)` (the null is the completion); its body is in no file.
 * Kind 0, the one here, reads the store's entries under its lock and answers what the lookup (an
 * [OnboardingFlagFunction]) finds in them, as [PropertiesIoContinuation] reads for the store.
 */
class EntryLookupTask(
    private val store: EntryStore2,
    private val lookup: SuspendFunction1,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        PropertiesIoContinuation(store, lookup).readProperties() as Boolean
}
