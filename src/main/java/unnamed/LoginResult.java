package unnamed;

/**
 * What a sign-in gives (AuthRepository's SMS, one-key and registration calls): an
 * AuthenticatedResult, or a TicketToken when the phone must first complete its registration.
 */
public interface LoginResult {
}
