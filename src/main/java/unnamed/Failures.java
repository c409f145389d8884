package unnamed;

/**
 * Failed checks (Preconditions2): illegalArgument throws IllegalArgumentException with the message.
 */
public class Failures extends Preconditions2 {
}
