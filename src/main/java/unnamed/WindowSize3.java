package unnamed;

/**
 * Kotlin's Ref.IntRef under the app's name: a RefCounter holding the given count.
 */
public final class WindowSize3 {
    public static RefCounter intRef(int value) {
        RefCounter ref = new RefCounter();
        ref.a = value;
        return ref;
    }
}
