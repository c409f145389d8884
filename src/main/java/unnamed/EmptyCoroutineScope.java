package unnamed;

/**
 * Stateless singleton whose getTarget always returns the same fc2.a.
 */
public final class EmptyCoroutineScope implements RouteHolder {

    public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

    @Override
    public final ComposeModifier2 getTarget() {
        return fc2.a;
    }
}
