package unnamed;

/**
 * The value of a lazy that has not been computed yet (kotlin.UNINITIALIZED_VALUE).
 */
public final class ErrorMapper4 {
    public static final ErrorMapper4 UNINITIALIZED = new ErrorMapper4();
}
