package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signed-in account's session (ArchiveRef: user id and both tokens), null while signed out.
 * A renewal replaces only the session it was made from, so a sign-out or a newer session that came
 * in meanwhile is not overwritten by a late refresh answer. [state] carries the session with its
 * epoch: each save and clear starts a new epoch, a renewal keeps it.
 */
class ArchiveStateStore {
    @Volatile
    var session: ArchiveRef? = null
        private set

    private val snapshots = MutableStateFlow(HealthSnapshot(0L, null))
    val state: StateFlow<HealthSnapshot> = snapshots.asStateFlow()

    fun currentSession(): HealthSnapshot = snapshots.value

    @Synchronized
    fun save(session: ArchiveRef) {
        this.session = session
        snapshots.value = HealthSnapshot(snapshots.value.epoch + 1, session)
    }

    @Synchronized
    fun clear() {
        session = null
        snapshots.value = HealthSnapshot(snapshots.value.epoch + 1, null)
    }

    /** Stores [renewed] in place of [previous]; false (and nothing stored) when [previous] is no longer current. */
    @Synchronized
    fun renew(previous: ArchiveRef, renewed: ArchiveRef): Boolean {
        if (session !== previous) return false
        session = renewed
        snapshots.value = HealthSnapshot(snapshots.value.epoch, renewed)
        return true
    }
}
