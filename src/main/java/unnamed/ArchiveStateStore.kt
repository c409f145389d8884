package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signed-in account's session (ArchiveRef: user id and both tokens), null while signed out.
 * A renewal replaces only the session it was made from, so a sign-out or a newer session that came
 * in meanwhile is not overwritten by a late refresh answer. Each sign-in and sign-out moves the
 * session id on, so a sign-in begun under an older id (AuthRepository) cannot store its tokens.
 * [state] carries the session with that id as its epoch: a renewal keeps it. The app's store
 * (ObvatoApplication's first lazy, the container's session; CacheSlot2 in the files that name it so)
 * keeps the session on the device in [storage]: it starts with the session the file holds, and each
 * change is written there before the call that made it returns (a sign-out deletes the file).
 */
class ArchiveStateStore(private val storage: SessionFile? = null) {
    // Ids start at 1: OnboardingViewModel takes 0 for "no session's route resolved yet".
    private val snapshots = MutableStateFlow(HealthSnapshot(1L, storage?.read()))
    val state: StateFlow<HealthSnapshot> = snapshots.asStateFlow()

    val session: ArchiveRef?
        get() = snapshots.value.account

    /** How the current session was signed in (null while signed out or when it was stored as is). */
    @Volatile
    var source: AuthSource? = null
        private set

    fun currentSession(): HealthSnapshot = snapshots.value

    /** Completed once the session read back at start-up has been checked (AuthRepository.refreshIfNeeded), whatever came of it. */
    val settled = CompletableDeferred<kotlin.Unit>()

    /** The session id now and the refresh token of the session under it. */
    class Snapshot(val sessionId: Long, val refreshToken: String?)

    fun current(): Snapshot = snapshots.value.let { Snapshot(it.epoch, it.account?.refreshToken) }

    @Synchronized
    fun save(session: ArchiveRef) {
        source = null
        advance(session)
    }

    /** Stores a signed-in session under the id its sign-in began at; throws when the id has moved on since. */
    @Synchronized
    fun save(sessionId: Long, session: ArchiveRef, source: AuthSource) {
        check(snapshots.value.epoch == sessionId)
        this.source = source
        advance(session)
    }

    @Synchronized
    fun clear() {
        source = null
        advance(null)
    }

    /** Signs out the session under [sessionId]; nothing when another has come in since. */
    @Synchronized
    fun clear(sessionId: Long) {
        if (snapshots.value.epoch == sessionId) clear()
    }

    fun release(snapshot: Snapshot) {
        settled.complete(kotlin.Unit)
    }

    /** Stores [renewed] in place of [previous]; false (and nothing stored) when [previous] is no longer current. */
    @Synchronized
    fun renew(previous: ArchiveRef, renewed: ArchiveRef): Boolean {
        if (session !== previous) return false
        snapshots.value = HealthSnapshot(snapshots.value.epoch, renewed)
        storage?.write(renewed)
        return true
    }

    /** A new session id, with [session] under it. */
    private fun advance(session: ArchiveRef?) {
        snapshots.value = HealthSnapshot(snapshots.value.epoch + 1, session)
        storage?.write(session)
    }
}
