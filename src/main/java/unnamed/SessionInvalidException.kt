package unnamed

/** The session a sign-out meant to clear was no longer valid. QuotaViewModel catches it around clearing the session. */
class SessionInvalidException : IllegalStateException()
