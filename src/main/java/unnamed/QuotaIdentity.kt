package unnamed

/** The session QuotaViewModel's work belongs to: the session store's id and the access token under it. */
data class QuotaIdentity(val accountId: Long, val token: String?)
