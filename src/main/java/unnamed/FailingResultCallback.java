/*
 * Result callback that never completes normally: accept() wraps the result through ErrorWrapping
 * and throws it.
 */
package unnamed;

public final class FailingResultCallback implements ResultCallback {
    public static final FailingResultCallback INSTANCE = new FailingResultCallback();

    static {
        // Class initialisation registers RegisteredType bindings nested with indices 3, 2 and 1.
        TypeRegistry.register(TypeRegistry.bind(RegisteredType.class, TypeRegistry.withIndex(3,
                TypeRegistry.bind(RegisteredType.class, TypeRegistry.withIndex(2,
                        TypeRegistry.bind(RegisteredType.class, new IndexedFactory(1)))))));
    }

    @Override
    public final void accept(Object result, Object extra) {
        throw ErrorWrapping.wrap(result);
    }
}
