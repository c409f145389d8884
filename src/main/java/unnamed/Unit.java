package unnamed;

/**
 * Single shared instance returned by callbacks that produce no result.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    public final String toString() {
        return "kotlin.Unit";
    }
}
