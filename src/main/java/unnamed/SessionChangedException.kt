package unnamed

/**
 * The signed-in session changed under a call (UpdateManifest's message: the account changed, open
 * it again). QuotaViewModel catches it around clearing the session.
 */
class SessionChangedException : IllegalStateException()
