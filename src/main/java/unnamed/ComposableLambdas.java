/*
 * Seven names that each forward key, block and composer unchanged to szb.d and return its result.
 * None adds a step of its own, so replacing one name with another at a call site changes nothing.
 */
package unnamed;

/** Remembers composable lambdas (szb.d) under the app's names. */
public class ComposableLambdas {
    /**
     * The key is passed through as given; the same key with a different block still goes to the
     * same call.
     */
    public static ComposableLambda10 rememberLambda(int key, Object block, Composer composer) {
        return szb.d(key, block, composer);
    }

    public static ComposableLambda10 remember(int key, Object block, Composer composer) {
        return szb.d(key, block, composer);
    }

    public static ComposableLambda10 composableLambda(int key, Object block, Composer composer) {
        return szb.d(key, block, composer);
    }

    public static ComposableLambda10 rememberComposableLambda(int key, Object block, Composer composer) {
        return szb.d(key, block, composer);
    }

    public static ComposableLambda10 lambda(int key, Object block, Composer composer) {
        return szb.d(key, block, composer);
    }

    public static ComposableLambda10 create(int key, Object block, Composer composer) {
        return szb.d(key, block, composer);
    }

    public static ComposableLambda10 d(int key, Object block, Composer composer) {
        return szb.d(key, block, composer);
    }
}
