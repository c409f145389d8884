package unnamed;

/**
 * The failing path of kotlin's check: an IllegalStateException with the message.
 */
public final class Exceptions {
    public static void tryThrowISE(String message) {
        throw new IllegalStateException(message);
    }
}
