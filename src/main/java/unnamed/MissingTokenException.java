package unnamed;

/**
 * Thrown where a call needs the session's token and there is none: AuthExpiredException's
 * MissingTokenException (AuthorizeContinuation declares it; HealthOverviewLoader writes
 * AuthExpiredException.MissingTokenException); ErrorMapper3 gives it an empty text. In no file.
 */
public final class MissingTokenException extends Exception {
}
