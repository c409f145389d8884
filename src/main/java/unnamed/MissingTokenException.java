package unnamed;

/**
 * Thrown where a call needs the session's token and there is none (FeedbackService's
 * authorizeRequest); ErrorMapper3 gives it an empty text. In no file: written from its users.
 */
public final class MissingTokenException extends Exception {
}
