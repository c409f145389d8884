/*
 * Static helpers that always throw, IllegalArgumentException or IllegalStateException, carrying
 * the given message.
 */
package unnamed;

public abstract class Preconditions5{

    public static final void failIllegalArgument(final String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void failIllegalState(final String msg) {
        throw new IllegalStateException(msg);
    }

}
