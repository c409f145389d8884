package unnamed;

/**
 * kotlin.TuplesKt.to under the app's name.
 */
public final class PairFactory {
    public static Pair2 to(Object first, Object second) {
        return new Pair2(first, second);
    }
}
