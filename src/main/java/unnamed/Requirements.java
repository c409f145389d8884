package unnamed;

/**
 * The failing path of kotlin's require: an IllegalArgumentException with the message.
 */
public final class Requirements {
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
