package unnamed

/**
 * Renews the signed-in session: given its refresh token, gives the session that the backend hands
 * back (the container builds one per repository, each sending the refresh request through the
 * auth service).
 */
interface ReportCoroutine {
    suspend fun fetchSession(credential: String): ArchiveRef
}
