package unnamed

/** A signed-in account as a sign-in hands it to the screens: its user id, and whether it is a registered account. */
data class AuthenticatedResult(val session: String, val shouldSyncBackup: Boolean) : LoginResult
