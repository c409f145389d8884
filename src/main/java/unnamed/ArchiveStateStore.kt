package unnamed

/**
 * The signed-in account's session (ArchiveRef: user id and both tokens), null while signed out.
 * A renewal replaces only the session it was made from, so a sign-out or a newer session that came
 * in meanwhile is not overwritten by a late refresh answer.
 */
class ArchiveStateStore {
    @Volatile
    var session: ArchiveRef? = null
        private set

    @Synchronized
    fun save(session: ArchiveRef) {
        this.session = session
    }

    @Synchronized
    fun clear() {
        session = null
    }

    /** Stores [renewed] in place of [previous]; false (and nothing stored) when [previous] is no longer current. */
    @Synchronized
    fun renew(previous: ArchiveRef, renewed: ArchiveRef): Boolean {
        if (session !== previous) return false
        session = renewed
        return true
    }
}
