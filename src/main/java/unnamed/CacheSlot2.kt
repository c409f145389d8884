package unnamed

/**
 * The app's session store (ObvatoApplication's first lazy, the container's session): the signed-in
 * session as ArchiveStateStore holds it, kept on the device in [storage] too. It starts with the
 * session the file holds (signed out when there is none), and each change is written to the file
 * before the call that made it returns; a sign-out deletes it.
 */
class CacheSlot2(private val storage: SessionFile) : ArchiveStateStore(storage.read()) {
    override fun stored(session: ArchiveRef?) {
        storage.write(session)
    }
}
